package com.ss.union.gamecommon;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's settings (the SDK can't be had here): the Builder keeps each value
 * that it is given under its name.
 */
public class LGConfig {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public String toString() {
        return "LGConfig" + values;
    }

    public static class Builder {
        private final LGConfig config = new LGConfig();

        private Builder keep(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public Builder appID(String appID) {
            return keep("appID", appID);
        }

        public Builder loginMode(int loginMode) {
            return keep("loginMode", loginMode);
        }

        public Builder mChannel(String channel) {
            return keep("channel", channel);
        }

        public Builder showFailToast(boolean showFailToast) {
            return keep("showFailToast", showFailToast);
        }

        public Builder appName(String appName) {
            return keep("appName", appName);
        }

        public Builder debug(boolean debug) {
            return keep("debug", debug);
        }

        public LGConfig build() {
            return config;
        }
    }
}
