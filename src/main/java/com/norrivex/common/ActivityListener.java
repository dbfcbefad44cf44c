/*
 * Base hook whose onCreate does nothing; subclasses override it to act when MainActivity is
 * created.
 */
package com.norrivex.common;

import android.app.Activity;
import android.os.Bundle;

public class ActivityListener {
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }
}
