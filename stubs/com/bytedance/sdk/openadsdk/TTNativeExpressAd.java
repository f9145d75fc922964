// Stand-in for the CSJ ad SDK's loaded express (feed or banner) ad (not served): a plain view the app puts into its container.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class TTNativeExpressAd {
    private final MediationBaseManager manager;
    private final AdScreen screen;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean shown;

    TTNativeExpressAd(Context context, String codeId, String format) {
        manager = new MediationBaseManager(new MediationAdEcpmInfo(codeId, String.valueOf(StandInAds.ecpm("csj", format))), () -> !shown);
        screen = new AdScreen(context, "csj", format, () -> listener.onAdClicked(getExpressAdView(), 2), () -> {
            if (dislike != null) {
                // Closing reports a dislike with fixed arguments, while the real SDK passes the
                // reason the user chose.
                dislike.onSelected(0, "关闭", false);
            }
            listener.onAdDismiss();
        });
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getExpressAdView() {
        return screen.view();
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    public void render() {
        AdScreen.post(() -> {
            View view = getExpressAdView();
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            // If the view has no parent yet, onAdShow never follows, unlike the real ad, which
            // reports it once shown.
            if (view.getParent() != null && !shown) {
                shown = true;
                listener.onAdShow(view, 2);
            }
        });
    }

    public void close() {
        screen.close();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
