// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdScreen;

public class ExpressInterstitialAd extends StandInBaiduAd {
    private ExpressInterstitialListener listener;

    /**
     * This stub ignores the ad id, which the real ad uses to request its ad.
     */
    public ExpressInterstitialAd(Context context, String adId) {
        super("insert");
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill(() -> listener.onADLoaded(), () -> listener.onNoAd(0, "no fill"));
    }

    public void show(Activity activity) {
        ExpressInterstitialListener l = listener;
        new AdScreen(activity, "baidu", format, l::onAdClick, l::onAdClose).showOver(activity);
        AdScreen.post(l::onADExposed);
    }
}
