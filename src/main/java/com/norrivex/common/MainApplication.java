/*
 * Holds a fixed list of AppListeners, made with the Application object, and passes its own
 * creation and MainActivity's stops, as onBackground, to each of them in array order.
 */
package com.norrivex.common;

import android.app.Application;

import com.norrivex.ohayoo.OhayooListener;
import com.norrivex.umeng.UMengAppListener;

public class MainApplication extends Application {
    private final AppListener[] listeners = {new OhayooListener(), new UMengAppListener()};

    @Override
    public void onCreate() {
        super.onCreate();
        for (AppListener listener : listeners) {
            listener.onCreate(this);
        }
    }

    /**
     * Package-private, so MainActivity's onStop is the only caller shown; it runs on every stop.
     */
    void onBackground() {
        for (AppListener listener : listeners) {
            listener.onBackground();
        }
    }
}
