// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInShow;

public class ExpressResponse extends StandInBaiduAd {
    private final Context context;
    private ExpressInteractionListener listener;
    private View view;

    ExpressResponse(Context context) {
        super("feed");
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandInShow.view(context, "baidu", format, () -> {
                if (listener != null) listener.onAdExposed();
            }, () -> {
                if (listener != null) listener.onAdClick();
            });
        }
        return view;
    }

    public void render() {
        View view = getExpressAdView();
        if (listener != null) {
            listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
