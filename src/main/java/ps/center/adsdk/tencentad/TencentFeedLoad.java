/*
 * Requests a Tencent native express feed ad sized to Super.getWidth() and emits the first returned
 * view, with its eCPM, to BaseLoad, whose loaded callback appends it to feedAdCache. After
 * loading, exposure, click and close on that view are forwarded to the PlayerEventListener that
 * ADEventManager holds for the feed event id. Render results and leaving the app are ignored.
 */
package ps.center.adsdk.tencentad;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

public class TencentFeedLoad extends BaseLoad<AdInfo> {

  private final Context context;
  private String adId;

  public TencentFeedLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
    super(baseAdLoad);
    this.context = context;
    this.adId = adId;
  }

  @Override
  protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
    AdInfo adInfo = new AdInfo();
    adInfo.eventId = AdType.TENCENT_FEED_AD.name();
    adInfo.type = AdType.TENCENT_FEED_AD;
    ADSize adSize = new ADSize(Super.getWidth(), -2);
    NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, adId, new NativeExpressAD.NativeExpressADListener() {
      @Override
      public void onADLoaded(List<NativeExpressADView> adList) {
        // A null or empty list still reaches onComplete without any onNext, so the load finishes
        // with nothing cached and no error.
        if (adList != null && adList.size() > 0) {
          // Only the first view is kept even though loadAD below is called with 2; any extra views
          // are discarded.
          NativeExpressADView nativeExpressADView = adList.get(0);
          adInfo.ad = nativeExpressADView;
          adInfo.ecpm = nativeExpressADView.getECPM();
          adInfo.adId = adId;
          observableEmitter.onNext(adInfo);
        }
        observableEmitter.onComplete();
      }

      @Override
      public void onRenderFail(NativeExpressADView adView) {

      }

      @Override
      public void onRenderSuccess(NativeExpressADView adView) {

      }

      @Override
      public void onADExposure(NativeExpressADView adView) {
        // Looked up when the event fires, not at load time, so a listener registered after the ad
        // was cached still receives it; null means nobody is listening.
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onShow();
        }
      }

      @Override
      public void onADClicked(NativeExpressADView adView) {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClick();
        }
      }

      @Override
      public void onADClosed(NativeExpressADView adView) {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClose(true);
        }
      }

      @Override
      public void onADLeftApplication(NativeExpressADView adView) {

      }

      @Override
      public void onNoAD(AdError adError) {
        LogUtils.w("优量汇信息流广告加载失败：%s", adError.getErrorMsg());
        // tryOnError drops the error if the emitter was already terminated, instead of passing it
        // to RxJava's global error handler.
        observableEmitter.tryOnError(new Throwable(adError.getErrorMsg()));
      }
    });
    nativeExpressAD.loadAD(2);
  }

  @Override
  protected void loaded(AdInfo adInfo) {
    baseAdLoad.feedAdCache.add(adInfo);
    LogUtils.w("优量汇信息流添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.feedAdCache.size(), adInfo.ecpm);
  }

  @Override
  protected boolean isMeet() {
    // Compared against AdConstant.feedCacheNumber; with a limit of 3 and three cached feed ads
    // this returns true.
    return baseAdLoad.feedAdCache.size() >= AdConstant.feedCacheNumber;
  }
}
