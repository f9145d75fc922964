// Stand-in for the Tencent GDT ad SDK's splash ad (not served): fetched later on the main thread, shown as a plain view in the given container.
package com.qq.e.ads.splash;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class SplashAD {
    private final SplashADListener listener;
    private int ecpm;
    private AdScreen screen;

    /**
     * The position id is ignored here, while the real SDK fetches ads for it.
     */
    public SplashAD(android.content.Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdScreen.post(() -> {
            if (StandInAds.noFill("tencent", "splash")) {
                listener.onNoAD(new AdError("no fill"));
                return;
            }
            ecpm = StandInAds.ecpm("tencent", "splash");
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        });
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * onADTick never fires here, unlike the real SDK's countdown.
     */
    public void showAd(ViewGroup container) {
        screen = new AdScreen(container.getContext(), "tencent", "splash", listener::onADClicked, listener::onADDismissed);
        screen.showIn(container);
        AdScreen.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }
}
