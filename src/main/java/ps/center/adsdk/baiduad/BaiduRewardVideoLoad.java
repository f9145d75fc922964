/*
 * Loads one Baidu reward video ad for a given ad id and wires its playback callbacks to the ad
 * event system. Unlike the other Baidu loaders, loading builds the AdInfo itself. This lets the
 * listener look up the player listener registered under that AdInfo's eventId for show, click and
 * close. onAdLoaded fills in the ad, id and ECPM and emits the AdInfo, and failure emits an error.
 * loaded only appends the AdInfo to baseAdLoad's rewardVideoAdCache, and isMeet checks that cache
 * against the reward video limit.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;

/**
 * @des 百度激励视频加载
 */
public class BaiduRewardVideoLoad extends BaseLoad<AdInfo> {

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 加载ID
     */
    private String adId;



    /**
     * 实现的结果对象
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * 参数
     * @param context 上下文
     * @param adId 加载ID
     * @param adLoad 父类
     */
    public BaiduRewardVideoLoad(Context context, String adId, BaseAdLoad adLoad){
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
    protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
        // Created before the ad so the listener captures this same object. eventId is read each
        // time an event fires, not here, so a value assigned after caching is the one show, click
        // and close use.
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.BAIDU_REWARD_VIDEO_AD;
        rewardVideoAd = new RewardVideoAd(context, adId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // A null result means no player listener is registered for this eventId, and the
                // event is dropped.
                PlayerEventListener event = ADEventManager.onEvent(adInfo.eventId);
                if (event != null) event.onShow();
            }

            @Override
            public void onAdClick() {
                PlayerEventListener event = ADEventManager.onEvent(adInfo.eventId);
                if (event != null) event.onClick();
            }

            @Override
            public void onAdClose(float playScale) {
                PlayerEventListener event = ADEventManager.onEvent(adInfo.eventId);
                // Close always reports true, whatever playScale the SDK passes.
                if (event != null) event.onClose(true);
            }

            @Override
            public void onAdFailed(String message) {
                LogUtils.w("百度激励视频广告加载失败：%s", message);
                observableEmitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onAdSkip(float playScale) {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {

            }

            @Override
            public void onRewardVerify(boolean verify) {

            }

            @Override
            public void onAdLoaded() {

                // rewardVideoAd is the field assigned when the constructor returns, before load()
                // is called, so it is set when this callback runs.
                adInfo.ad = rewardVideoAd;
                adInfo.adId = adId;
                String ecpm = rewardVideoAd.getECPMLevel();
                if (ecpm == null){
                    adInfo.ecpm = 0;
                } else {
                    try {
                        adInfo.ecpm = Integer.parseInt(ecpm);
                    }catch (Exception e){
                        adInfo.ecpm = 0;
                    }
                }
                observableEmitter.onNext(adInfo);
                observableEmitter.onComplete();
            }
        });
        rewardVideoAd.load();
    }

    /**
     * 加载完成
     * @param adInfo 百度对象
     */
    @Override
    protected void loaded(AdInfo adInfo) {
        baseAdLoad.rewardVideoAdCache.add(adInfo);
        LogUtils.w("百度激励视频添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.rewardVideoAdCache.size(),adInfo.ecpm);
    }

    /**
     * 判断是否满足了条件、或者是否不再继续加载
     * @return true:不再加载
     */
    @Override
    protected boolean isMeet() {

        return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
    }

    // endregion
}
