// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdScreen;

public class RewardVideoAd extends StandInBaiduAd {
    private final RewardVideoAdListener listener;

    /**
     * This stub ignores the context and ad id, which the real ad uses to request its ad.
     */
    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener) {
        super("reward");
        this.listener = listener;
    }

    public void load() {
        fill(listener::onAdLoaded, () -> listener.onAdFailed("no fill"));
    }

    /** Shown over the activity that context is. */
    public void show(Context context) {
        new AdScreen(context, "baidu", format, listener::onAdClick, () -> listener.onAdClose(1f))
                .showOver((Activity) context);
        AdScreen.post(listener::onAdShow);
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean verify);

        void onAdLoaded();
    }
}
