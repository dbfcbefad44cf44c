/*
 * Base hook for app creation and going to background; both methods do nothing unless a subclass
 * overrides them.
 */
package com.norrivex.common;

import android.app.Application;

public class AppListener {
    public void onCreate(Application application) {
    }

    public void onBackground() {
    }
}
