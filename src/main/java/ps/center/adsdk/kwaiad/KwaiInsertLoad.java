/*
 * Loads Kuaishou interstitial ads for a numeric ad position ID and turns each returned ad into an
 * AdInfo in the shared insert cache. The listener emits the raw SDK ads, and loaded wraps them
 * with their type, eCPM and ID. isMeet checks the cache size against the insert target.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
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
 * 插屏广告
 */
public class KwaiInsertLoad extends BaseLoad<KsInterstitialAd> {
    private String adId;

    public KwaiInsertLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }

    @Override
    protected void loading(final ObservableEmitter<KsInterstitialAd> observableEmitter) {
        // 实例化 KsScene.Builder，并传入长整型广告位 ID
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(Long.parseLong(adId)).build(),
                new KsLoadManager.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.w("快手插屏广告请求失败了：code=%s, message=%s", code, msg);
                        observableEmitter.tryOnError(new Throwable(msg));
                    }

                    @Override
                    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                        if (list != null && list.size() > 0) {
                            // Every ad in the list is emitted separately, so one response of, say,
                            // three ads adds three cache entries, which can push the cache past
                            // insertCacheNumber.
                            for (int i = 0; i < list.size(); i++) {
                                observableEmitter.onNext(list.get(i));
                            }
                        }
                        // Completion happens even when the list is null or empty; in that case
                        // nothing is emitted.
                        observableEmitter.onComplete();
                    }

                    // The count reported here is ignored; only onInterstitialAdLoad drives the
                    // stream.
                    @Override
                    public void onRequestResult(int adNumber) {

                    }
                });
    }

    @Override
    protected void loaded(KsInterstitialAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.KS_INSERT_AD;
        adInfo.ecpm = ad.getECPM();
        adInfo.adId=adId;
        baseAdLoad.insertAdCache.add(adInfo);
        LogUtils.w("快手插屏添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.insertAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }
}
