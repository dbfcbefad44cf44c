package com.norrivex.ohayoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrivex.common.ActivityListener;

public class OhayooActivityListener extends ActivityListener  {

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);

        // When an existing task is brought to the front, this new instance closes so the one
        // already running is resumed and keeps the ad manager.
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            activity.finish();
        } else {
            AdManager.getInstance().setContext(activity);
        }
    }
}
