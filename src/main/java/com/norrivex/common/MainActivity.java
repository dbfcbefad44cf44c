/*
 * Passes the activity's creation to each ActivityListener, always after the framework's own setup,
 * and reports every stop to MainApplication as the app going to background.
 */
package com.norrivex.common;

import android.app.Activity;
import android.os.Bundle;

import com.norrivex.ohayoo.OhayooActivityListener;
import com.norrivex.umeng.UMengActivityListener;

/** The only activity; its stop sends the app to the background. The game draws the screen. */
public class MainActivity extends Activity {
    /**
     * Array order is call order: the Ohayoo listener always runs before the UMeng one.
     */
    private final ActivityListener[] listeners = {new OhayooActivityListener(), new UMengActivityListener()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ActivityListener listener : listeners) {
            listener.onCreate(this, savedInstanceState);
        }
    }

    @Override
    protected void onStop() {
        // The cast holds only while the manifest names MainApplication as the application class;
        // any other class throws ClassCastException here.
        super.onStop();
        ((MainApplication) getApplication()).onBackground();
    }
}
