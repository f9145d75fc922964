// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.AdScreen;

public class KsRewardVideoAd extends StandInKsAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
        super("reward");
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The reward callback onRewardVerify never fires here, while the real SDK calls it once the
     * reward is earned.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        new AdScreen(activity, "kwai", format, l::onAdClicked, l::onPageDismiss).showOver(activity);
        AdScreen.post(l::onVideoPlayStart);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
