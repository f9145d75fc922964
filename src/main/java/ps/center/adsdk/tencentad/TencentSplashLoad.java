/*
 * Fetches a Tencent splash ad without showing it and emits the SplashAD, with its eCPM, to
 * BaseLoad, whose loaded callback appends it to splashAdCache. When the ad is later shown,
 * dismissal, click and exposure are forwarded to the PlayerEventListener that ADEventManager holds
 * for the splash event id.
 */
package ps.center.adsdk.tencentad;

import android.content.Context;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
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

public class TencentSplashLoad extends BaseLoad<AdInfo> {

  private final Context context;
  private String adId;
  private SplashAD splashAD;
  /**
   * A field rather than a local, so the listener reads whichever AdInfo the latest loading call
   * created.
   */
  private AdInfo adInfo;

  public TencentSplashLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
    super(baseAdLoad);
    this.context = context;
    this.adId = adId;
  }

  @Override
  protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
    adInfo = new AdInfo();
    adInfo.eventId = AdType.TENCENT_SPLASH_AD.name();
    adInfo.type = AdType.TENCENT_SPLASH_AD;
    splashAD = new SplashAD(context, adId, new SplashADListener() {
      @Override
      public void onADDismissed() {
        // Dismissal is the only close signal forwarded; if no listener is registered nothing
        // happens.
        if (ADEventManager.onEvent(adInfo.eventId) != null) {
          ADEventManager.onEvent(adInfo.eventId).onClose(true);
        }
      }

      @Override
      public void onNoAD(AdError adError) {
        LogUtils.w("优量汇开屏广告加载失败：%s", adError.getErrorMsg());
        // Skips the error when the downstream has already disposed the emitter; tryOnError also
        // ignores it if the stream has terminated.
        if (!observableEmitter.isDisposed())
          observableEmitter.tryOnError(new Throwable(adError.getErrorMsg()));
      }

      @Override
      public void onADLoaded(long expireTimestamp) {
        // expireTimestamp is not recorded, so the cached AdInfo carries no expiry for this splash.
        adInfo.ad = splashAD;
        adInfo.ecpm = splashAD.getECPM();
        adInfo.adId = adId;
        observableEmitter.onNext(adInfo);
        observableEmitter.onComplete();
      }

      @Override
      public void onADPresent() {

      }

      @Override
      public void onADClicked() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClick();
        }
      }

      @Override
      public void onADTick(long millisUntilFinished) {

      }

      @Override
      public void onADExposure() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onShow();
        }
      }
    });
    // fetchAdOnly loads the ad without displaying it, so the SplashAD can be cached and shown
    // later.
    splashAD.fetchAdOnly();
  }

  @Override
  protected void loaded(AdInfo adInfo) {
    baseAdLoad.splashAdCache.add(adInfo);
    LogUtils.w("优量汇开屏加载成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.splashAdCache.size(), adInfo.ecpm);
  }

  @Override
  protected boolean isMeet() {
    return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
  }
}
