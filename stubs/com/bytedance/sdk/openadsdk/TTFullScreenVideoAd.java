// Stand-in for the CSJ ad SDK's loaded full-screen (insert) video ad (not served): a plain view over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private AdScreen screen;

    TTFullScreenVideoAd(String codeId) {
        manager = new MediationBaseManager(new MediationAdEcpmInfo(codeId, String.valueOf(StandInAds.ecpm("csj", "insert"))), () -> screen == null);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onVideoComplete or onSkippedVideo, while the real ad reports a
     * finished or skipped video through them.
     */
    public void showFullScreenVideoAd(Activity activity) {
        screen = new AdScreen(activity, "csj", "insert", () -> listener.onAdVideoBarClick(), () -> listener.onAdClose());
        screen.showOver(activity);
        AdScreen.post(() -> listener.onAdShow());
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
