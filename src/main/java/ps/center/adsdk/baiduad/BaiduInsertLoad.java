/*
 * Loads one Baidu express interstitial ad for a given ad id into the shared interstitial cache.
 * loading creates the ad and registers a listener before calling load. On load the listener emits
 * the ad itself and completes; on failure or no fill it emits an error. loaded reads the ad's
 * ECPM, wraps it in an AdInfo and appends it to baseAdLoad's insertAdCache. isMeet checks that
 * cache against the interstitial cache limit. Click, exposure, cache, close and video callbacks
 * are left empty here.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * @des 百度插屏加载
 */
public class BaiduInsertLoad extends BaseLoad<ExpressInterstitialAd> {

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 加载ID
     */
    private final String adId;

    /**
     * 参数
     * @param context 上下文
     * @param adId 加载ID
     * @param adLoad 父类
     */
    public BaiduInsertLoad(Context context, String adId, BaseAdLoad adLoad){
        super(adLoad);
        this.context = context;
        this.adId = adId;
    }

    //region 实现的父方法

    /**
     * 加载中
     * @param observableEmitter 返回
     */
    @Override
    protected void loading(ObservableEmitter<ExpressInterstitialAd> observableEmitter) {
        ExpressInterstitialAd interstitialAd = new ExpressInterstitialAd(context, adId);
        // Registered before load() is called, so the load callbacks already have a listener to
        // reach.
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                // The emitted value is the interstitialAd instance created above, so the cached
                // AdInfo holds the loaded ad.
                observableEmitter.onNext(interstitialAd);
                observableEmitter.onComplete();
            }

            @Override
            public void onAdFailed(int code, String message) {
                LogUtils.w("百度广告加载错误：%s, %s", code, message);
                // Both onAdFailed and onNoAd end the stream with the SDK message. tryOnError keeps
                // a second failure after termination from throwing.
                observableEmitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onADExposed() {

            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onNoAd(int code, String message) {
                LogUtils.w("百度插屏广告加载错误：%s, %s", code, message);
                observableEmitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
        interstitialAd.load();
    }

    /**
     * 加载完成
     * @param expressInterstitialAd 百度对象
     */
    @Override
    protected void loaded(ExpressInterstitialAd expressInterstitialAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = expressInterstitialAd;
        adInfo.type = AdType.BAIDU_INSERT_AD;
        adInfo.adId = adId;
        String ecpm = expressInterstitialAd.getECPMLevel();
        // A null or non-numeric ECPM string is stored as 0, while "80" is stored as 80.
        if (ecpm == null){
            adInfo.ecpm = 0;
        } else {
            try {
                adInfo.ecpm = Integer.parseInt(ecpm);
            }catch (Exception e){
                adInfo.ecpm = 0;
            }
        }
        baseAdLoad.insertAdCache.add(adInfo);
        LogUtils.w("百度插屏添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.insertAdCache.size(),adInfo.ecpm, ecpm);
    }

    /**
     * 判断是否满足了条件、或者是否不再继续加载
     * @return true:不再加载
     */
    @Override
    protected boolean isMeet() {
        // Reaching insertCacheNumber entries, for example 2 of 2, returns true.
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }

    // endregion
}
