/*
 * On application start, does nothing beyond the base AppListener's onCreate.
 */
package com.norrivex.umeng;

import android.app.Application;

import com.norrivex.common.AppListener;

public class UMengAppListener extends AppListener {
    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
    }

}
