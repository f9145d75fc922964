/*
 * Requests a Pangle (CSJ) splash ad through the mediation SDK and puts each rendered ad into the
 * shared splash cache as an AdInfo with an integer eCPM. loading builds the slot at screen size.
 * If setDouDi was called first, it adds a fallback Pangle request. loaded wraps the ad once the
 * emitter reports it. isMeet reports whether the cache already holds enough splash ads.
 */
package ps.center.adsdk.csjad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

/**
 * 开屏广告
 */
public class CsjSplashLoad extends BaseLoad<CSJSplashAd> {
    private final Context context;
    private final String adId;
    /**
     * Fallback app ID and ad code; both stay null until setDouDi is called, and the fallback slot
     * is built only when douDiAppId is non-null.
     */
    private String douDiAppId;
    private String douDiAdCode;

    public CsjSplashLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(final ObservableEmitter<CSJSplashAd> observableEmitter) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //设置了兜底应用ID时，配置兜底开屏广告
        MediationAdSlot mediationAdSlot = null;
        // These fields are read at load time, so setDouDi must run before loading for the fallback
        // to take effect; a non-null app ID with a null ad code still builds the fallback request.
        if (douDiAppId!=null){
            MediationSplashRequestInfo douDiRequestInfo = new MediationSplashRequestInfo("pangle", douDiAdCode, douDiAppId, null){
                //兜底广告内容的配置
            };
            mediationAdSlot =  new MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(douDiRequestInfo).build();
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setImageAcceptedSize(Super.getWidth(), Super.getHeight());
        if (mediationAdSlot != null) {
            builder.setMediationAdSlot(mediationAdSlot);
        }
        // The last argument, 2000, is the SDK's load timeout value; a timeout is reported through
        // onSplashLoadFail.
        mTTAdNative.loadSplashAd(builder.build(), new TTAdNative.CSJSplashAdListener() {

            // Nothing is emitted here; the emitter is finished only in the render callbacks or
            // onSplashLoadFail, so a loaded ad is cached only after it renders.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            //开屏广告渲染失败
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                // tryOnError is used rather than onError so that a failure arriving after the
                // stream has ended or been disposed does not throw.
                observableEmitter.tryOnError(new Throwable(error.getMsg()));
            }

            //开屏广告渲染成功
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // For any module state other than "3", the splash view is fetched before the ad is
                // emitted; the returned view is not stored here.
                if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                    csjSplashAd.getSplashView();
                }
                observableEmitter.onNext(csjSplashAd);
                observableEmitter.onComplete();
            }


            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.w("穿山甲开屏加载失败，代码位ID：%s, 失败信息：%s", adId, error.getMsg());
                observableEmitter.tryOnError(new Throwable(error.getMsg()));
            }
        }, 2000);
    }

    @Override
    protected void loaded(CSJSplashAd splashAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = splashAd;
        adInfo.type = AdType.CSJ_SPLASH_AD;
        adInfo.adId=adId;
        adInfo.nativeAdId=splashAd.getMediationManager().getShowEcpm().getSlotId();
        // The eCPM arrives as a string and may be null or fractional; it is truncated to an int,
        // not rounded. For example, "35.80" becomes 35 and "120" becomes 120, while null, "abc" or
        // ".5" become 0 (".5" leaves an empty integer part, which fails to parse).
        String ecpm = splashAd.getMediationManager().getShowEcpm().getEcpm();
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
        baseAdLoad.splashAdCache.add(adInfo);
        LogUtils.w("穿山甲开屏加载成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.splashAdCache.size(), adInfo.ecpm, ecpm);
    }

    public void setDouDi(String douDiAppId,String douDiAdCode){
        this.douDiAppId=douDiAppId;
        this.douDiAdCode=douDiAdCode;
    }

    @Override
    protected boolean isMeet() {
        // The count covers every entry in this loader's splash cache, not only the ones added by
        // this class.
        return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
    }
}
