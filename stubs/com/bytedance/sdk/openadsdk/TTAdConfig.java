package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's TTAdConfig (not served here): the app's settings for the ad SDK.
 */
public class TTAdConfig {

    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {

        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
