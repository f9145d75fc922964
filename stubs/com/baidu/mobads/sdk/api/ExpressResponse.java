// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.AdScreen;

public class ExpressResponse extends StandInBaiduAd {
    private final Context context;
    private ExpressInteractionListener listener;
    private AdScreen screen;

    ExpressResponse(Context context) {
        super("feed");
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /** The feed view; its "关闭" only takes it away, as this SDK reports no close. */
    public View getExpressAdView() {
        if (screen == null) {
            screen = new AdScreen(context, "baidu", format, () -> listener.onAdClick(), () -> { });
        }
        return screen.view();
    }

    public void render() {
        View view = getExpressAdView();
        listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
        AdScreen.post(listener::onAdExposed);
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
