// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Each request answers one ad, or the no-fill error. */
public class KsLoadManager {
    private static final int NO_FILL = 40003;
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    /**
     * Each load here ignores the scene and its position id, so no request leaves the app, whereas
     * the real SDK loads ads for that position.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsSplashScreenAd ad = new KsSplashScreenAd();
        ad.fill(() -> listener.onSplashScreenAdLoad(ad), () -> listener.onError(NO_FILL, "no fill"));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsInterstitialAd ad = new KsInterstitialAd();
        ad.fill(() -> listener.onInterstitialAdLoad(Collections.singletonList(ad)), () -> listener.onError(NO_FILL, "no fill"));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsRewardVideoAd ad = new KsRewardVideoAd();
        ad.fill(() -> listener.onRewardVideoAdLoad(Collections.singletonList(ad)), () -> listener.onError(NO_FILL, "no fill"));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsFeedAd ad = new KsFeedAd(context);
        ad.fill(() -> listener.onFeedAdLoad(Collections.singletonList(ad)), () -> listener.onError(NO_FILL, "no fill"));
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);

        void onRequestResult(int adNumber);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);

        void onRewardVideoResult(List<KsRewardVideoAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> list);
    }
}
