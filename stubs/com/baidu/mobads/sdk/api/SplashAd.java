// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.ads.AdScreen;

public class SplashAd extends StandInBaiduAd {
    private SplashAdListener listener;

    public SplashAd(Context context, String adId, SplashAdListener listener) {
        super("splash");
        this.listener = listener;
    }

    public void load() {
        fill(() -> listener.onADLoaded(), () -> listener.onAdFailed("no fill"));
    }

    /** The listener that hears the show; show() needs it. */
    public void setListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        SplashInteractionListener l = (SplashInteractionListener) listener;
        new AdScreen(container.getContext(), "baidu", format, l::onAdClick, l::onAdDismissed).showIn(container);
        AdScreen.post(() -> {
            l.onAdPresent();
            l.onAdExposed();
        });
    }
}
