// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInShow;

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

    public void render(AdRenderListener renderListener) {
        View view = StandInShow.view(context, "kwai", format, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClicked();
        });
        renderListener.onAdRenderSuccess(view);
    }

    public interface AdInteractionListener {
        void onDislikeClicked();

        void onAdShow();

        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String message);
    }
}
