// Stand-in for the CSJ ad SDK's loaded splash ad (not served): a plain view put into the given container.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class CSJSplashAd {
    private final Context context;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private AdScreen screen;
    private boolean shown;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(new MediationAdEcpmInfo(codeId, String.valueOf(StandInAds.ecpm("csj", "splash"))), () -> !shown);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (screen == null) {
            screen = new AdScreen(context, "csj", "splash",
                    () -> listener.onSplashAdClick(this), () -> listener.onSplashAdClose(this, 1));
        }
        return screen.view();
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The card listener is dropped, so no splash card callback ever comes from this stub, while
     * the real ad keeps it for its splash card.
     */
    public void setSplashCardListener(SplashCardListener listener) {
    }

    public void showSplashView(ViewGroup container) {
        getSplashView();
        shown = true;
        screen.showIn(container);
        AdScreen.post(() -> listener.onSplashAdShow(this));
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }
}
