// Stand-in for the Tencent GDT ad SDK's interstitial (insert) ad (not served): loaded later on the main thread, shown as a plain view over the activity.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private int ecpm;
    private AdScreen screen;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdScreen.post(() -> {
            if (StandInAds.noFill("tencent", "insert")) {
                listener.onNoAD(new AdError("no fill"));
                return;
            }
            ecpm = StandInAds.ecpm("tencent", "insert");
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void show(Activity activity) {
        screen = new AdScreen(activity, "tencent", "insert", listener::onADClicked, listener::onADClosed);
        screen.showOver(activity);
        AdScreen.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }
}
