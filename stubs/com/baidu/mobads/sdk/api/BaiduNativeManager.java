// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public BaiduNativeManager(Context context, String adId) {
        this.context = context;
    }

    /** One express feed ad per request. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        ExpressResponse response = new ExpressResponse(context);
        response.fill(() -> listener.onNativeLoad(Collections.singletonList(response)),
                () -> listener.onNoAd(0, "no fill", null));
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onNoAd(int code, String message, ExpressResponse response);

        void onLpClosed();
    }
}
