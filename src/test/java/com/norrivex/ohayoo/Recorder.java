/*
 * One dynamic proxy implements both the load listener and the interaction callback, so the same
 * object goes to AdManager in either role. isCurrent can then compare that object with AdManager's
 * currentRewardVideoAd. Each call appends one line to events: the method name, then its arguments
 * (omitted when the only one is the stored ad), then " current" while AdManager holds the proxy.
 */
package com.norrivex.ohayoo;

import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's listener and callback: records each event, "current" while AdManager holds it. */
class Recorder {
    final List<String> events = new ArrayList<>();
    LGRewardVideoAd ad;
    private final Object proxy = Proxy.newProxyInstance(LGAdManager.class.getClassLoader(),
            new Class<?>[]{LGAdManager.RewardVideoAdListener.class, LGRewardVideoAd.InteractionCallback.class},
            (self, method, args) -> {
                // args is null for no-argument methods, so it is checked before args[0]; the ad is
                // stored before the line is built, so its own load event prints without arguments.
                if (args != null && args[0] instanceof LGRewardVideoAd) {
                    ad = (LGRewardVideoAd) args[0];
                }
                // For example, onRewardVerify(true, 5, "gold") while held gives
                // "onRewardVerify[true, 5, gold] current".
                events.add(method.getName() + (args == null || args[0] == ad ? "" : Arrays.toString(args))
                        + (isCurrent() ? " current" : ""));
                // Every method of both interfaces returns void, so null is always a valid return.
                return null;
            });
    final LGAdManager.RewardVideoAdListener listener = (LGAdManager.RewardVideoAdListener) proxy;
    final LGRewardVideoAd.InteractionCallback callback = (LGRewardVideoAd.InteractionCallback) proxy;

    boolean isCurrent() {
        return AdManager.getInstance().currentRewardVideoAd == proxy;
    }

    /**
     * Returns the message text of each entry logged under the tag, in log order, without level or
     * tag.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }
}
