/*
 * Loads one Tencent unified banner view and emits it, with its eCPM, through the RxJava emitter
 * that BaseLoad supplies; loaded then adds the result to the shared bannerCache. The same listener
 * keeps running after the load. It forwards exposure, click and close to whichever
 * PlayerEventListener ADEventManager returns for the banner event id at that moment.
 */
package ps.center.adsdk.tencentad;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;

public class TencentBannerLoad extends BaseLoad<AdInfo> {

  private final Context context;
  private String adId;
  private UnifiedBannerView unifiedBannerView;

  public TencentBannerLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
    super(baseAdLoad);
    this.context = context;
    this.adId = adId;
  }

  @Override
  protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
    AdInfo adInfo = new AdInfo();
    adInfo.type = AdType.TENCENT_BANNER_AD;
    adInfo.eventId = AdType.TENCENT_BANNER_AD.name();

    // The context must be an Activity; any other Context makes this cast throw before loading
    // starts.
    unifiedBannerView = new UnifiedBannerView((Activity) context, adId, new UnifiedBannerADListener() {
      @Override
      public void onNoAD(AdError adError) {
        LogUtils.w("优量汇Banner加载失败：%s", adError.getErrorMsg());
        // tryOnError drops a failure that arrives after the emitter is already terminated or
        // disposed, instead of sending it to RxJava's global error handler.
        observableEmitter.tryOnError(new Throwable(adError.getErrorMsg()));
      }

      @Override
      public void onADReceive() {
        // All fields are filled before onNext, then onComplete ends the stream after exactly one
        // item.
        adInfo.ad = unifiedBannerView;
        adInfo.ecpm = unifiedBannerView.getECPM();
        adInfo.adId = adId;
        observableEmitter.onNext(adInfo);
        observableEmitter.onComplete();
      }

      @Override
      public void onADExposure() {
        // The listener is looked up per event by eventId, the enum name, so every banner shares
        // one key; a null result means nobody is listening and the event is dropped.
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onShow();
        }
      }

      @Override
      public void onADClosed() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClose(true);
        }
      }

      @Override
      public void onADLeftApplication() {
      }

      @Override
      public void onADClicked() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClick();
        }
      }
    });
    unifiedBannerView.loadAD();
  }

  @Override
  protected void loaded(AdInfo adInfo) {
    baseAdLoad.bannerCache.add(adInfo);
    LogUtils.w("优量汇Banner加载成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.bannerCache.size(), adInfo.ecpm);
  }

  @Override
  protected boolean isMeet() {
    return baseAdLoad.bannerCache.size() >= AdConstant.splashCacheNumber;
  }
}
