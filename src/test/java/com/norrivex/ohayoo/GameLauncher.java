/*
 * Runs the whole flow once, as the game would, and asserts nothing. It starts the activity, inits
 * AdManager, loads a reward video with the Recorder's listener, and shows the loaded ad with its
 * callback. Stopping the activity at the end then runs the background path.
 */
package com.norrivex.ohayoo;

import com.norrivex.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Not a test: the README's start command. It plays the app as the game uses it. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdManager adManager = AdManager.getInstance();
        adManager.init("player-1", true);
        Recorder game = new Recorder();
        adManager.loadRewardVideoAd(Constant.AD_ID, game.listener);
        // game.ad stays null if the load failed; in that case show takes AdManager's null-ad path.
        adManager.showRewardVideoAd(game.ad, game.callback);
        controller.pause().stop();
    }
}
