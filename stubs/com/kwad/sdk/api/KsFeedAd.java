// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;

import standin.ads.AdScreen;

public class KsFeedAd extends StandInKsAd {
    private final Context context;
    private AdInteractionListener listener;

    KsFeedAd(Context context) {
        super("feed");
        this.context = context;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The feed view; its "关闭" is the dislike. */
    public void render(AdRenderListener renderListener) {
        AdInteractionListener l = listener;
        renderListener.onAdRenderSuccess(new AdScreen(context, "kwai", format, l::onAdClicked, l::onDislikeClicked).view());
        AdScreen.post(l::onAdShow);
    }

    public interface AdInteractionListener {
        void onDislikeClicked();

        void onAdShow();

        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(android.view.View view);

        void onAdRenderFailed(int code, String message);
    }
}
