/*
 * Loads Baidu express feed ads for one ad id and fills the shared feed cache. loading requests ads
 * and pushes every returned ExpressResponse into the emitter, or an error on failure or no fill.
 * loaded wraps one response in an AdInfo with its parsed ECPM and appends it to baseAdLoad's
 * feedAdCache. isMeet compares that cache's size with the feed cache limit.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * @des 百度feed加载
 */
public class BaiduFeedLoad extends BaseLoad<ExpressResponse> {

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
    public BaiduFeedLoad(Context context, String adId, BaseAdLoad adLoad){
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
    protected void loading(ObservableEmitter<ExpressResponse> observableEmitter) {
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, adId);
        // The request parameters argument is passed as null.
        baiduNativeManager.loadExpressAd(null, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // A null or empty list emits nothing but still completes, so the stream ends
                // without adding anything to the cache.
                if (list != null && list.size() > 0){
                    for (int i = 0; i < list.size(); i++){
                        observableEmitter.onNext(list.get(i));
                    }
                }
                observableEmitter.onComplete();
            }

            @Override
            public void onNativeFail(int code, String message, ExpressResponse expressResponse) {
                LogUtils.w("百度信息流广告加载失败：%s, %s",code , message);
                // tryOnError, unlike onError, does not throw when the stream has already
                // terminated. A failure callback that arrives after completion is therefore
                // dropped.
                observableEmitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onNoAd(int code, String message, ExpressResponse expressResponse) {
                LogUtils.w("百度信息流广告加载失败：%s, %s",code , message);
                observableEmitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * 加载完成
     * @param expressResponse 百度对象
     */
    @Override
    protected void loaded(ExpressResponse expressResponse) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = expressResponse;
        adInfo.type = AdType.BAIDU_FEED_AD;
        String ecpm = expressResponse.getECPMLevel();
        adInfo.adId = adId;
        // The ECPM level arrives as a string. "150" becomes 150, while null or a non-numeric value
        // such as "high" becomes 0.
        if (ecpm == null){
            adInfo.ecpm = 0;
        } else {
            try {
                adInfo.ecpm = Integer.parseInt(ecpm);
            }catch (Exception e){
                adInfo.ecpm = 0;
            }
        }
        baseAdLoad.feedAdCache.add(adInfo);
        LogUtils.w("百度信息流添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.feedAdCache.size(),adInfo.ecpm, ecpm);
    }

    /**
     * 判断是否满足了条件、或者是否不再继续加载
     * @return true:不再加载
     */
    @Override
    protected boolean isMeet() {
        // With a limit of 3, a cache holding 2 ads returns false and a cache holding 3 returns
        // true.
        return baseAdLoad.feedAdCache.size() >= AdConstant.feedCacheNumber;
    }
    // endregion
}
