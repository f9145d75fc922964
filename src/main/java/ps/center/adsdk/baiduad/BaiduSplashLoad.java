/*
 * Loads one Baidu splash ad for a given ad id into the shared splash cache. loading creates the
 * SplashAd with a listener, then starts the load. The listener emits that ad and completes when it
 * loads, or emits an error on failure. loaded wraps the ad and its parsed ECPM in an AdInfo and
 * appends it to baseAdLoad's splashAdCache. isMeet checks that cache against the splash cache
 * limit.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashAdListener;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * @des 百度开屏加载
 */
public class BaiduSplashLoad extends BaseLoad<SplashAd> {

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 加载ID
     */
    private String adId;

    /**
     * 参数
     * @param context 上下文
     * @param adId 加载ID
     * @param adLoad 父类
     */
    public BaiduSplashLoad(Context context, String adId, BaseAdLoad adLoad){
        super(adLoad);
        this.context = context;
        this.adId = adId;
    }

    //region 实现的父方法
    /**
     * 结果对象
     */
    private SplashAd splashAd;

    /**
     * 加载中
     * @param observableEmitter 返回
     */
    @Override
    protected void loading(ObservableEmitter<SplashAd> observableEmitter) {
        splashAd = new SplashAd(context, adId, new SplashAdListener() {
            @Override
            public void onADLoaded() {
                // splashAd is the field assigned when the constructor returns, before load(), so
                // it holds this ad here.
                observableEmitter.onNext(splashAd);
                observableEmitter.onComplete();
            }

            @Override
            public void onAdFailed(String message) {
                LogUtils.w("百度开屏加载错误：%s", message);
                observableEmitter.tryOnError(new Throwable(message));
            }
        });
        splashAd.load();
    }

    /**
     * 加载完成
     * @param splashAd 百度对象
     */
    @Override
    protected void loaded(SplashAd splashAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = splashAd;
        adInfo.adId = adId;
        adInfo.type = AdType.BAIDU_SPLASH_AD;
        String ecpm = splashAd.getECPMLevel();
        // An ECPM of "200" is stored as 200; null or a non-numeric string is stored as 0.
        if (ecpm == null){
            adInfo.ecpm = 0;
        } else {
            try {
                adInfo.ecpm = Integer.parseInt(ecpm);
            }catch (Exception e){
                adInfo.ecpm = 0;
            }
        }
        baseAdLoad.splashAdCache.add(adInfo);
        LogUtils.w("百度开屏加载成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.splashAdCache.size(),adInfo.ecpm, ecpm);
    }

    /**
     * 判断是否满足了条件、或者是否不再继续加载
     * @return true:不再加载
     */
    @Override
    protected boolean isMeet() {
        // True once the splash cache size reaches splashCacheNumber, for example 1 cached ad with
        // a limit of 1.
        return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
    }

    // endregion
}
