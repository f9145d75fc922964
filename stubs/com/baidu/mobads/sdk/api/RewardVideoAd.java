// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.ads.StandInShow;

public class RewardVideoAd extends StandInBaiduAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener) {
        super("reward");
        this.listener = listener;
    }

    public void load() {
        if (fill()) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailed("no fill");
        }
    }

    public void show(Context context) {
        StandInShow.dialog(context, "baidu", format, listener::onAdShow, listener::onAdClick,
                () -> listener.onAdClose(1f));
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
