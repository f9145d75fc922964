/*
 * Loads a Tencent reward video ad and emits it, with its eCPM, to BaseLoad as soon as the ad data
 * loads; loaded then appends it to rewardVideoAdCache. Exposure, click and close go to the
 * PlayerEventListener held by ADEventManager for the reward video event id. The reward,
 * video-complete, video-cached and show callbacks are empty, so listeners hear of none of them.
 */
package ps.center.adsdk.tencentad;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.Map;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

public class TencentRewardVideoLoad extends BaseLoad<AdInfo> {

  /**
   * Held in a field so the load callback can store the same instance in AdInfo; each loading call
   * replaces it.
   */
  private RewardVideoAD rewardVideoAD;
  private final Context context;
  private String adId;

  public TencentRewardVideoLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
    super(baseAdLoad);
    this.context = context;
    this.adId = adId;
  }

  @Override
  protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
    AdInfo adInfo = new AdInfo();
    adInfo.type = AdType.TENCENT_REWARD_VIDEO_AD;
    adInfo.eventId = AdType.TENCENT_REWARD_VIDEO_AD.name();
    rewardVideoAD = new RewardVideoAD(context, adId, new RewardVideoADListener() {
      @Override
      public void onADLoad() {
        // Success is reported here without waiting for onVideoCached, so the ad is emitted before
        // that callback has fired.
        adInfo.ad = rewardVideoAD;
        adInfo.ecpm = rewardVideoAD.getECPM();
        adInfo.adId = adId;
        observableEmitter.onNext(adInfo);
        observableEmitter.onComplete();
      }

      @Override
      public void onVideoCached() {

      }

      @Override
      public void onADShow() {

      }

      @Override
      public void onADExpose() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onShow();
        }
      }

      @Override
      public void onReward(Map<String, Object> map) {

      }

      @Override
      public void onADClick() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClick();
        }
      }

      @Override
      public void onVideoComplete() {

      }

      @Override
      public void onADClose() {
        PlayerEventListener eventListener = ADEventManager.onEvent(adInfo.eventId);
        if (eventListener != null) {
          eventListener.onClose(true);
        }
      }

      @Override
      public void onError(AdError adError) {
        // Unlike the other formats, this failure is shown to the user as a toast rather than
        // logged. The stream then ends through tryOnError, which ignores the error if the stream
        // has already terminated.
        ToastUtils.show("优量汇激励视频加载失败:" + adError.getErrorMsg());
        observableEmitter.tryOnError(new Throwable(adError.getErrorMsg()));
      }
    });
    rewardVideoAD.loadAD();
  }

  @Override
  protected void loaded(AdInfo adInfo) {
    baseAdLoad.rewardVideoAdCache.add(adInfo);
    LogUtils.w("优量汇激励视频添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.rewardVideoAdCache.size(), adInfo.ecpm);
  }

  @Override
  protected boolean isMeet() {
    // True once rewardVideoAdCache reaches AdConstant.rewardVideoCacheNumber entries.
    return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
  }
}
