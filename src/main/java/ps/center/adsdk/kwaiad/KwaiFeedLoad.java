/*
 * Loads one Kuaishou feed ad for a numeric ad position ID and stores it in the shared feed cache.
 * The AdInfo is created before the request and filled in only when the SDK returns an ad. isMeet
 * compares the cache size with the configured feed target.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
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
 * 信息流广告
 */
public class KwaiFeedLoad extends BaseLoad<AdInfo> {
    private String adId;

    public KwaiFeedLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }

    @Override
    protected void loading(final ObservableEmitter<AdInfo> observableEmitter) {
        final AdInfo adInfo = new AdInfo();
        adInfo.eventId = AdType.KS_FEED_AD.name();
        adInfo.type = AdType.KS_FEED_AD;
        //实例化 KsScene.Builder，并传入长整型广告位 ID
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手信息流广告请求失败了：code=%s, message=%s", code, msg);
                observableEmitter.tryOnError(new Throwable(msg));
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Only the first ad in the list is used. A null or empty list completes the stream
                // without emitting anything, so no AdInfo reaches the cache.
                if (list != null && list.size() > 0) {
                    KsFeedAd ksFeedAd = list.get(0);
                    adInfo.ad = ksFeedAd;
                    adInfo.ecpm = ksFeedAd.getECPM();
                    adInfo.adId=adId;
                    observableEmitter.onNext(adInfo);
                }
                observableEmitter.onComplete();
            }
        });
    }

    @Override
    protected void loaded(AdInfo adInfo) {
        // The AdInfo arrives already filled in by the listener, so it only needs to be cached.
        baseAdLoad.feedAdCache.add(adInfo);
        LogUtils.w("快手信息流添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.feedAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        return baseAdLoad.feedAdCache.size() >= AdConstant.feedCacheNumber;
    }
}
