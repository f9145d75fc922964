// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInShow;

public class KsSplashScreenAd extends StandInKsAd {

    KsSplashScreenAd() {
        super("splash");
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return StandInShow.splash(context, "kwai", listener::onAdShowStart, listener::onAdClicked,
                listener::onSkippedAd, listener::onAdShowEnd);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String message);

        void onAdShowStart();

        void onAdShowEnd();

        void onAdClicked();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
