package com.ss.union.game.sdk;

import android.content.Context;
import android.util.Log;

import com.ss.union.gamecommon.LGConfig;
import com.ss.union.sdk.ad.LGAdManager;

/**
 * Stand-in for the ad SDK's entry point (the SDK can't be had here): it logs each call and hands
 * out the stand-in ad manager.
 */
public class LGSDK {
    private static final String TAG = "LGSDK";
    private static final LGAdManager adManager = new LGAdManager();

    public static void init(Context context, LGConfig config) {
        Log.i(TAG, "init context=" + context + " " + config);
    }

    public static void requestPermissionIfNecessary(Context context) {
        Log.i(TAG, "requestPermissionIfNecessary context=" + context);
    }

    public static LGAdManager getAdManager() {
        Log.i(TAG, "getAdManager");
        return adManager;
    }
}
