/*
 * Robolectric tests that run the real MainApplication and MainActivity against the stub SDK. They
 * check results through the Android log, read back with Recorder.logs, and through the events a
 * Recorder sees. The app-start test reads the log left by application creation. Every other test
 * first calls startActivity, which inits AdManager with player-1 and debug on and then clears the
 * log. List indexes in the assertions therefore count only the test's own calls.
 */
package com.norrivex.ohayoo;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.norrivex.common.MainActivity;
import com.norrivex.common.MainApplication;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric creates the Application from the manifest and resets SDK_INT after each test. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdManager adManager = AdManager.getInstance();
    private final Recorder game = new Recorder();

    /**
     * setup() takes the activity through create, start and resume; clearing the log afterwards
     * drops the lines from creation and init.
     */
    private ActivityController<MainActivity> startActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        adManager.init("player-1", true);
        ShadowLog.clear();
        return controller;
    }

    /**
     * SDK_INT must be set before create(), because the permission check runs during creation; the
     * result is null when nothing was requested.
     */
    private ShadowActivity.PermissionsRequest permissionsRequestedOnSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        return shadowOf(Robolectric.buildActivity(MainActivity.class).create().get()).getLastRequestedPermission();
    }

    @Test
    public void appStartSetsUpTheAdSdk() {
        assertTrue(app instanceof MainApplication);
        // No startActivity here, so the log still holds what application creation wrote: LGSDK
        // init with loginMode 2 and debug false, then the permission request, both with the
        // Application as context.
        assertEquals(asList("init context=" + app + " LGConfig{appID=" + Constant.APP_ID + ", loginMode=2, channel="
                        + Constant.CHANNEL + ", showFailToast=false, appName=" + Constant.APP_NAME + ", debug=false}",
                "requestPermissionIfNecessary context=" + app), Recorder.logs("LGSDK"));
        assertEquals(asList("onEventRegister method=ohayoo isSuccess=true"), Recorder.logs("GameReportHelper"));
    }

    @Test
    public void activityStartsAndAnInstanceBroughtToFrontFinishes() {
        Activity activity = startActivity().get();
        assertFalse(activity.isFinishing());
        Intent intent = new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A second instance started with FLAG_ACTIVITY_BROUGHT_TO_FRONT is already finishing after
        // create().
        assertTrue(Robolectric.buildActivity(MainActivity.class, intent).create().get().isFinishing());
        // AdManager still holds the first activity, so the finishing instance did not replace it.
        assertSame(activity, ReflectionHelpers.getField(adManager, "activity"));
    }

    @Test
    public void phoneStateIsRequestedWithCode100OnlyBelowApi29WhenNotGranted() {
        // P is API 28: a request with code 100 for READ_PHONE_STATE. Q (API 29) gives none, and
        // neither does P once the permission is granted.
        ShadowActivity.PermissionsRequest request = permissionsRequestedOnSdk(Build.VERSION_CODES.P);
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        assertNull(permissionsRequestedOnSdk(Build.VERSION_CODES.Q));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNull(permissionsRequestedOnSdk(Build.VERSION_CODES.P));
    }

    @Test
    public void initSetsTheRequestsUserIdAndDebugFalseSilencesTheLog() {
        startActivity();
        // Calling init again after startActivity replaces the user and turns debug off; the next
        // load writes nothing under the AdManager tag.
        adManager.init("player-7", false);
        adManager.loadRewardVideoAd(Constant.AD_ID, game.listener);
        assertEquals(asList(), Recorder.logs("AdManager"));
        // The stub's message is "loadRewardVideoAd context=… codeID=… userID=…", and an Activity's
        // toString has no spaces, so token 3 is the userID field.
        assertEquals("userID=player-7", Recorder.logs("LGAdManager").get(0).split(" ")[3]);
    }

    @Test
    public void loadedRewardVideoIsLoggedAndHandedOn() {
        Activity activity = startActivity().get();
        adManager.loadRewardVideoAd(Constant.AD_ID, game.listener);
        // Shows what AdManager puts into the request: the activity as context, the given codeID,
        // the init user, a 1080x1920 image size and orientation 1.
        assertEquals(asList("loadRewardVideoAd context=" + activity + " codeID=" + Constant.AD_ID
                + " userID=player-1 expectedImageSize=1080x1920 videoPlayOrientation=1"), Recorder.logs("LGAdManager"));
        assertEquals(asList("onRewardVideoAdLoad"), Recorder.logs("AdManager"));
        // Recorder stores the ad when onRewardVideoAdLoad arrives, which proves the loaded ad
        // reached the game's listener.
        assertNotNull(game.ad);

        // A null codeID reaches the stub, which answers with onError(-1, "no codeID"). Index 1
        // follows the earlier onRewardVideoAdLoad, and the missing " current" shows that AdManager
        // does not hold the listener while loading.
        adManager.loadRewardVideoAd(null, game.listener);
        assertEquals("onError[-1, no codeID]", game.events.get(1));
        assertEquals("code:-1,message:no codeID", Recorder.logs("AdManager").get(1));
    }

    @Test
    public void shownRewardVideoForwardsAndLogsEachEventWhileCurrent() {
        startActivity();
        // This ad fires all seven callbacks, where the stub fires four, so every forwarding path
        // in AdManager runs.
        adManager.showRewardVideoAd(new LGRewardVideoAd(new LGRewardVideoAdDTO()) {
            private InteractionCallback callback;

            @Override
            public void setInteractionCallback(InteractionCallback interactionCallback) {
                callback = interactionCallback;
            }

            @Override
            public void showRewardVideoAd(Activity activity) {
                callback.onAdShow();
                callback.onAdVideoBarClick();
                callback.onVideoError();
                callback.onSkippedVideo();
                callback.onVideoComplete();
                callback.onRewardVerify(true, 5, "gold");
                callback.onAdClose();
            }
        }, game.callback);
        // Even onAdClose carries " current", so AdManager still holds the callback while
        // forwarding the close.
        assertEquals(asList("onAdShow current", "onAdVideoBarClick current", "onVideoError current",
                "onSkippedVideo current", "onVideoComplete current", "onRewardVerify[true, 5, gold] current",
                "onAdClose current"), game.events);
        // One AdManager log line per event, in the same order; the skip is logged under its method
        // name.
        assertEquals(asList("rewardVideoAd show", "rewardVideoAd bar click", "rewardVideoAd error", "onSkippedVideo",
                "rewardVideoAd complete", "verify:true amount:5 name:gold", "rewardVideoAd close"),
                Recorder.logs("AdManager"));
        // After the close, AdManager no longer holds the callback.
        assertFalse(game.isCurrent());

        // With a null ad, the callback gets onVideoError as its eighth event, and AdManager logs
        // its eighth line.
        adManager.showRewardVideoAd(null, game.callback);
        assertEquals("onVideoError", game.events.get(7));
        assertEquals("请先加载广告", Recorder.logs("AdManager").get(7));
    }

    @Test
    public void appToBackgroundReachesAdManager() {
        // pause then stop runs MainActivity.onStop, which reaches the listeners through
        // MainApplication.onBackground; AdManager logs onBackground exactly once.
        startActivity().pause().stop();
        assertEquals(asList("onBackground"), Recorder.logs("AdManager"));
    }
}
