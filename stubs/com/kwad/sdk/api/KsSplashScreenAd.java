// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.AdScreen;

public class KsSplashScreenAd extends StandInKsAd {

    KsSplashScreenAd() {
        super("splash");
    }

    /** The splash view; its "关闭" is the skip. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        AdScreen.post(listener::onAdShowStart);
        return new AdScreen(context, "kwai", format, listener::onAdClicked, listener::onSkippedAd).view();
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
