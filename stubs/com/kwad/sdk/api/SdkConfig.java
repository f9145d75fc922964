// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsInitCallback startCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        startCallback = builder.startCallback;
    }

    public static class Builder {
        private String appId;
        private KsInitCallback startCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The app name, notification and debug settings are dropped here, while the real builder
         * keeps them.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            this.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
