// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager(context.getApplicationContext());
    }

    /** Starts the SDK that init set up: an app id is all it needs. */
    public static void start() {
        if (config == null || config.startCallback == null) {
            return;
        }
        if (config.appId == null || config.appId.isEmpty()) {
            config.startCallback.onFail(-1, "no app id");
        } else {
            config.startCallback.onSuccess();
        }
    }

    /** Null before init. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
