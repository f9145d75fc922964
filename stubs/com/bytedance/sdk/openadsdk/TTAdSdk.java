// Stand-in for the CSJ (Pangle) ad SDK's entry point (not served): init, start and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.AdScreen;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        AdScreen.post(() -> {
            if (config == null) {
                callback.fail(4000, "init was not called before start");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
