/*
 * Loads a Tencent unified interstitial ad and emits it to BaseLoad only after it has rendered;
 * loaded then appends it to insertAdCache. Load errors and render failures both end the stream
 * through tryOnError. The listener forwards exposure, click and close to the PlayerEventListener
 * registered in ADEventManager under the interstitial event id. The receive, open, video-cached
 * and left-application callbacks do nothing.
 */
package ps.center.adsdk.tencentad;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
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

public class TencentInsertLoad extends BaseLoad<AdInfo> {

  private String adId;
  /**
   * Assigned in loading and read by the listener when render succeeds, so it refers to the object
   * from the most recent loading call.
   */
  private UnifiedInterstitialAD unifiedInterstitialAD = null;
  private final Context context;

  public TencentInsertLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
    super(baseAdLoad);
    this.context = context;
    this.adId = adId;
  }

  @Override
  protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
    AdInfo adInfo = new AdInfo();
    adInfo.type = AdType.TENCENT_INSERT_AD;
    adInfo.eventId = AdType.TENCENT_INSERT_AD.name();
    // Requires an Activity context; a plain Context fails this cast.
    unifiedInterstitialAD = new UnifiedInterstitialAD((Activity) context, adId, new UnifiedInterstitialADListener() {
      @Override
      public void onADReceive() {

      }

      @Override
      public void onVideoCached() {

      }

      @Override
      public void onNoAD(AdError adError) {
        LogUtils.w("腾讯插屏广告加载失败：%s", adError.getErrorMsg());
        observableEmitter.tryOnError(new Throwable(adError.getErrorMsg()));
      }

      @Override
      public void onADOpened() {

      }

      @Override
      public void onADExposure() {
        // Listener lookups happen when the event fires. eventId is the enum name, so all
        // interstitials share one listener key, and a null listener silently drops the event.
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onShow();
        }
      }

      @Override
      public void onADClicked() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClick();
        }
      }

      @Override
      public void onADLeftApplication() {

      }

      @Override
      public void onADClosed() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClose(true);
        }
      }

      @Override
      public void onRenderSuccess() {
        // Success is signalled on render success, not on onADReceive, so only rendered ads are
        // cached. onRenderFail ends the load with an error.
        adInfo.ad = unifiedInterstitialAD;
        adInfo.ecpm = unifiedInterstitialAD.getECPM();
        adInfo.adId = adId;
        observableEmitter.onNext(adInfo);
        observableEmitter.onComplete();
      }

      @Override
      public void onRenderFail() {
        // The error carries only the fixed text onRenderFail, with no SDK error code or message.
        observableEmitter.tryOnError(new Throwable("onRenderFail"));
      }
    });
    unifiedInterstitialAD.loadAD();
  }

  @Override
  protected void loaded(AdInfo adInfo) {
    baseAdLoad.insertAdCache.add(adInfo);
    LogUtils.w("优量汇插屏添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.insertAdCache.size(), adInfo.ecpm);
  }

  @Override
  protected boolean isMeet() {
    // True once insertAdCache holds at least AdConstant.insertCacheNumber entries.
    return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
  }
}
