// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final Builder builder;

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    /** Starts the SDK: an app id is all it needs. */
    public void init() {
        if (builder.listener == null) {
            return;
        }
        if (builder.appsid == null || builder.appsid.isEmpty()) {
            builder.listener.fail();
        } else {
            builder.listener.success();
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        /**
         * This stub drops the app name, dialog parameters and debug flag, while the real builder
         * passes them on to the SDK.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
