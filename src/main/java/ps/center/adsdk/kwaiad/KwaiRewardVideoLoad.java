/*
 * Loads Kuaishou reward-video ads for a numeric ad position ID and wraps each returned ad as an
 * AdInfo in the shared reward-video cache. The listener emits every SDK ad, loaded records its
 * eCPM and ID, and isMeet compares the cache size with the reward-video target.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * 激励视频
 */
public class KwaiRewardVideoLoad extends BaseLoad<KsRewardVideoAd> {
    private String adId;

    public KwaiRewardVideoLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }

    @Override
    protected void loading(final ObservableEmitter<KsRewardVideoAd> observableEmitter) {
        //实例化 KsScene.Builder，并传入长整型广告位 ID
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(Long.parseLong(adId)).build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手激励视频广告请求失败了：code=%s, message=%s", code, msg);
                observableEmitter.tryOnError(new Throwable(msg));
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                if (list != null && list.size() > 0) {
                    // All returned ads are emitted one by one, so a single response can add
                    // several entries and go beyond rewardVideoCacheNumber.
                    for (int i = 0; i < list.size(); i++) {
                        observableEmitter.onNext(list.get(i));
                    }
                }
                observableEmitter.onComplete();
            }

            // This second result callback is ignored; caching relies only on onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

            }
        });
    }

    @Override
    protected void loaded(KsRewardVideoAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.KS_REWARD_VIDEO_AD;
        // The eCPM is copied straight from the SDK ad, with no string parsing as in the CSJ splash
        // loader.
        adInfo.ecpm = ad.getECPM();
        adInfo.adId=adId;
        baseAdLoad.rewardVideoAdCache.add(adInfo);
        LogUtils.w("快手激励视频添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.rewardVideoAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
    }
}
