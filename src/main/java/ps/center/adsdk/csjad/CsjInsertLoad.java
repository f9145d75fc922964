/*
 * Loads one CSJ full-screen video ad, which is stored as an interstitial, per request and adds it
 * as an AdInfo to the interstitial cache of the owning BaseAdLoad. The SDK's load callback emits
 * the ad at once and completes the stream. The two cached callbacks do nothing, so emission does
 * not wait for the video to be cached. loaded records the type, code id, slot id and integer eCPM,
 * and isMeet compares the cache size with AdConstant.insertCacheNumber.
 */
package ps.center.adsdk.csjad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

public class CsjInsertLoad extends BaseLoad<TTFullScreenVideoAd> {

    private final Context context;
    private String adId;

    public CsjInsertLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<TTFullScreenVideoAd> emitter) {
        // One ad is requested, with the orientation passed as 1.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setOrientation(1)
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.w("穿山甲插屏广告加载失败，代码位ID：%s, 失败信息：%s", adId, message);
                // The message is logged with the code id and ends the stream as an error;
                // tryOnError does nothing further if the stream is already disposed or finished.
                emitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is emitted as soon as it loads; onComplete follows so the stream delivers
                // exactly one item.
                emitter.onNext(ttFullScreenVideoAd);
                emitter.onComplete();
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    protected void loaded(TTFullScreenVideoAd item) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = item;
        adInfo.type = AdType.CSJ_INSERT_AD;
        adInfo.adId = adId;
        adInfo.nativeAdId = item.getMediationManager().getShowEcpm().getSlotId();
        String ecpm = item.getMediationManager().getShowEcpm().getEcpm();
        // A null eCPM becomes 0; otherwise the digits before the first dot are parsed, so "30.2"
        // gives 30.
        if (ecpm == null) {
            adInfo.ecpm = 0;
        } else {
            try {
                if (ecpm.contains(".")) {
                    adInfo.ecpm = Integer.parseInt(ecpm.substring(0, ecpm.indexOf('.')));
                } else {
                    adInfo.ecpm = Integer.parseInt(ecpm);
                }
            } catch (Exception e) {
                adInfo.ecpm = 0;
            }
        }
        // The entry is appended to the shared interstitial list; its size after the add is what
        // isMeet checks.
        baseAdLoad.insertAdCache.add(adInfo);
        LogUtils.w("穿山甲插屏添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.insertAdCache.size(), adInfo.ecpm, ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the interstitial cache holds at least insertCacheNumber entries.
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }
}
