/*
 * At application start, builds the SDK configuration from Constant, initializes the SDK, asks for
 * permissions if needed and reports a registration event. Background transitions are forwarded to
 * AdManager.
 */
package com.norrivex.ohayoo;

import android.app.Application;

import com.bytedance.applog.GameReportHelper;
import com.norrivex.common.AppListener;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;

public class OhayooListener  extends AppListener {
    @Override
    public void onCreate(Application application) {
        super.onCreate(application);

        LGConfig config = new LGConfig.Builder()
                .appID(Constant.APP_ID)
                .loginMode(2)
                .mChannel(Constant.CHANNEL)
                .showFailToast(false)
                .appName(Constant.APP_NAME)
                .debug(Constant.DEBUG).build();
        // Initialization runs before the permission request and the event report, both of which
        // use the SDK.
        LGSDK.init(application.getApplicationContext(), config);
        LGSDK.requestPermissionIfNecessary(application);
        GameReportHelper.onEventRegister("ohayoo", true);
    }
    @Override
    public void onBackground() {
        super.onBackground();
        // If no AdManager exists yet, this call creates one.
        AdManager.getInstance().onBackground();
    }
}
