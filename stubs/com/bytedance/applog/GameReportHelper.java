package com.bytedance.applog;

import android.util.Log;

/**
 * Stand-in for the ad SDK's event reporting (the SDK can't be had here): it logs the event.
 */
public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("GameReportHelper", "onEventRegister method=" + method + " isSuccess=" + isSuccess);
    }
}
