// Stand-in for the Tencent GDT ad SDK's entry point (not served): init with the app id, then start.
package com.qq.e.comm.managers;

import android.content.Context;

import standin.ads.AdScreen;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        AdScreen.post(() -> {
            if (appId == null) {
                listener.onStartFailed(new IllegalStateException("initWithoutStart was not called before start"));
            } else {
                listener.onStartSuccess();
            }
        });
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
