// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.ads.StandInShow;

public class SplashAd extends StandInBaiduAd {
    private SplashAdListener listener;

    public SplashAd(Context context, String adId, SplashAdListener listener) {
        super("splash");
        this.listener = listener;
    }

    public void load() {
        if (fill()) {
            listener.onADLoaded();
        } else {
            listener.onAdFailed("no fill");
        }
    }

    /** The listener that hears the show; show() needs it. */
    public void setListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        SplashInteractionListener l = (SplashInteractionListener) listener;
        container.addView(StandInShow.splash(container.getContext(), "baidu", l::onAdExposed, l::onAdClick,
                l::onAdSkip, l::onAdDismissed));
        l.onAdPresent();
    }
}
