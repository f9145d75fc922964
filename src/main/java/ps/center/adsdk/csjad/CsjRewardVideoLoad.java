/*
 * Loads one CSJ reward video ad per request and adds it as an AdInfo to the reward-video cache of
 * the owning BaseAdLoad. The SDK's load callback emits the ad and completes the stream at once.
 * The cached callbacks do nothing, so emission does not wait for caching. loaded fills the AdInfo,
 * including an eCPM cut down to its integer part, and isMeet compares the cache size with
 * AdConstant.rewardVideoCacheNumber.
 */
package ps.center.adsdk.csjad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

public class CsjRewardVideoLoad extends BaseLoad<TTRewardVideoAd> {

    private final Context context;
    private String adId;

    public CsjRewardVideoLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<TTRewardVideoAd> emitter) {
        // Unlike the other loaders, no ad count is set here, so the request carries only the code
        // id and orientation 1.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(1)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.w("穿山甲激励视频加载失败，代码位ID：%s, 失败信息：%s", adId, message);
                // The failure is logged with the code id, then the stream ends with an error;
                // tryOnError does nothing further if the stream is already disposed or finished.
                emitter.tryOnError(new Throwable(message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The loaded ad is emitted and the stream completes in the same callback.
                emitter.onNext(ttRewardVideoAd);
                emitter.onComplete();
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    @Override
    protected void loaded(TTRewardVideoAd item) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = item;
        adInfo.type = AdType.CSJ_REWARD_VIDEO_AD;
        adInfo.adId = adId;
        adInfo.nativeAdId = item.getMediationManager().getShowEcpm().getSlotId();
        String ecpm = item.getMediationManager().getShowEcpm().getEcpm();
        if (ecpm == null) {
            adInfo.ecpm = 0;
        } else {
            // The eCPM keeps only its integer part: "512.6" gives 512, and a string that does not
            // parse gives 0, the same as null.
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
        // The entry is appended to the shared reward-video list that isMeet measures.
        baseAdLoad.rewardVideoAdCache.add(adInfo);
        LogUtils.w("穿山甲激励视频添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", baseAdLoad.rewardVideoAdCache.size(), adInfo.ecpm, ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the reward-video cache holds at least rewardVideoCacheNumber entries.
        return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
    }
}
