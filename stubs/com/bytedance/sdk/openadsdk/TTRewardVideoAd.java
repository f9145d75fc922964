// Stand-in for the CSJ ad SDK's loaded reward video ad (not served): a plain view over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class TTRewardVideoAd {
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;
    private AdScreen screen;

    TTRewardVideoAd(String codeId) {
        manager = new MediationBaseManager(new MediationAdEcpmInfo(codeId, String.valueOf(StandInAds.ecpm("csj", "reward"))), () -> screen == null);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onVideoComplete, onRewardVerify or onRewardArrived, so no reward is
     * reported, while the real ad reports the reward through them.
     */
    public void showRewardVideoAd(Activity activity) {
        screen = new AdScreen(activity, "csj", "reward", () -> listener.onAdVideoBarClick(), () -> listener.onAdClose());
        screen.showOver(activity);
        AdScreen.post(() -> listener.onAdShow());
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
