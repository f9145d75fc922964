/*
 * Loads one CSJ banner express ad per request and stores it as an AdInfo in the banner cache of
 * the owning BaseAdLoad. loading starts the SDK request and reports the result through the RxJava
 * emitter. loaded records the ad type, the code id, the mediation slot id and an integer eCPM.
 * isMeet reports whether the shared cache has reached AdConstant.bannerCacheNumber.
 */
package ps.center.adsdk.csjad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

public class CsjBannerLoad extends BaseLoad<TTNativeExpressAd> {

    private final String adId;
    private final Context context;

    /**
     * The BaseAdLoad passed in owns the cache that loaded writes to.
     */
    public CsjBannerLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<TTNativeExpressAd> emitter) {
        // The accepted image size is Super.getWidth() by Super.getHeight(), and only one ad is
        // requested per load.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(Super.getWidth(), Super.getHeight())
                .setAdCount(1)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.w("穿山甲Banner加载出错，代码位ID：%s, 失败信息：%s", adId, message);
                // tryOnError does not send the error to the RxJava global handler if the stream is
                // already disposed or finished.
                emitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the list is used; when the module state is "1",
                // getExpressAdView is called on it and the returned view is not kept.
                if (list != null && list.size() > 0) {
                    if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("1")) {
                        list.get(0).getExpressAdView();
                    }
                    emitter.onNext(list.get(0));
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    protected void loaded(TTNativeExpressAd item) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = item;
        adInfo.type = AdType.CSJ_BANNER_AD;
        adInfo.adId = adId;
        // Both the slot id and the eCPM string come from the mediation manager's show-eCPM info
        // for this ad.
        adInfo.nativeAdId = item.getMediationManager().getShowEcpm().getSlotId();
        String ecpm = item.getMediationManager().getShowEcpm().getEcpm();
        if (ecpm == null) {
            adInfo.ecpm = 0;
        } else {
            // The eCPM string is cut at the first dot, not rounded: "123.9" gives 123 and "45"
            // gives 45, while text that does not parse, like null, gives 0.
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
        baseAdLoad.bannerCache.add(adInfo);
        LogUtils.w("穿山甲Banner添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.bannerCache.size(), adInfo.ecpm, ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the banner cache holds at least bannerCacheNumber entries, counting every
        // entry in that shared list.
        return baseAdLoad.bannerCache.size() >= AdConstant.bannerCacheNumber;
    }
}
