// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.AdScreen;

/**
 * Shows the ad over the activity, but the play config goes unused here, while the real SDK applies
 * it to playback.
 */
public class KsInterstitialAd extends StandInKsAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
        super("insert");
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        new AdScreen(activity, "kwai", format, l::onAdClicked, () -> {
            l.onAdClosed();
            l.onPageDismiss();
        }).showOver(activity);
        AdScreen.post(l::onAdShow);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();
    }
}
