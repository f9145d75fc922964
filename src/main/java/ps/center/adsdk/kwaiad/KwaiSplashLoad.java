/*
 * Loads one Kuaishou splash ad for a numeric ad position ID and puts it into the shared splash
 * cache. The AdInfo is created before the request, with its type and event ID, and the listener
 * adds the ad, its eCPM and its ID before emitting. isMeet compares the cache size with the splash
 * target.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * 开屏广告加载
 */
public class KwaiSplashLoad extends BaseLoad<AdInfo> {
    private String adId;

    public KwaiSplashLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }

    @Override
    protected void loading(final ObservableEmitter<AdInfo> observableEmitter) {
        final AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.KS_SPLASH_AD;
        adInfo.eventId = AdType.KS_SPLASH_AD.name();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsScene scene;
        // All three flags are set to false, so the shake, rotate and slide interactions are left
        // enabled for this request.
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        splashAdExtraData.setDisableShakeStatus(false);
        splashAdExtraData.setDisableRotateStatus(false);
        splashAdExtraData.setDisableSlideStatus(false);
        // A non-numeric adId makes Long.parseLong throw before the load starts.
        scene = new KsScene.Builder(Long.parseLong(adId))
                .setSplashExtraData(splashAdExtraData).build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手广告请求失败了：code=%s, message=%s", code, msg);
                observableEmitter.tryOnError(new Throwable(msg));
            }

            // The ad count reported here is not used; the stream ends only in onSplashScreenAdLoad
            // or onError.
            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                adInfo.ad = ksSplashScreenAd;
                adInfo.ecpm = ksSplashScreenAd.getECPM();
                adInfo.adId=adId;
                // Exactly one ad is emitted per successful response, and the stream then
                // completes.
                observableEmitter.onNext(adInfo);
                observableEmitter.onComplete();
            }
        });
    }

    @Override
    protected void loaded(AdInfo adInfo) {
        baseAdLoad.splashAdCache.add(adInfo);
        LogUtils.w("快手开屏加载成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.splashAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // This loader adds at most one ad per load, and the check covers every entry already in
        // the splash cache.
        return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
    }
}
