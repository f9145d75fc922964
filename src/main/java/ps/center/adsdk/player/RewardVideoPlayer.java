/*
 * Plays a loaded reward video ad by switching on adInfo.type, casting adInfo.ad to the matching
 * SDK type, wiring that SDK's events to callOnShow, callOnClick and callOnClose, and then starting
 * playback. For CSJ_REWARD_VIDEO_AD and KS_REWARD_VIDEO_AD the listener is set on the ad object
 * itself. For BAIDU_REWARD_VIDEO_AD and TENCENT_REWARD_VIDEO_AD it is registered with
 * ADEventManager under adInfo.eventId. The frameLayout argument is never read, and reward
 * verification callbacks are left empty, so the caller learns only of show, click and close.
 */
package ps.center.adsdk.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.ADEventManager;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public class RewardVideoPlayer extends BasePlayer {

    public RewardVideoPlayer(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public void show(FrameLayout frameLayout) {
        // A missing ad is reported at once as an unsuccessful close, so the caller's close
        // handling still runs even though no listener is ever installed.
        if (adInfo == null) {
            callOnClose(false);
            return;
        }
        try {
            // A type outside the four reward cases matches no branch, so nothing is shown and no
            // callback fires for this call.
            switch (adInfo.type) {
                case CSJ_REWARD_VIDEO_AD:
                    final TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) adInfo.ad;
                    // When the mediation manager reports the ad not ready, the show is abandoned
                    // with an unsuccessful close before any listener is attached.
                    if (!ttRewardVideoAd.getMediationManager().isReady()) {
                        callOnClose(false);
                        return;
                    }
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            // When ad_module_state equals "3", the slot id of the ad that actually
                            // showed is copied into adInfo.nativeAdId before callOnShow, so show
                            // handlers can read it. Any exception while reading the config or eCPM
                            // is printed and skipped, so the show is still reported.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    adInfo.nativeAdId = ttRewardVideoAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callOnShow();
                            // The eCPM details are printed only after callOnShow and in a separate
                            // try, so a failure here cannot suppress the show event.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    printAdInfo(ttRewardVideoAd.getMediationManager().getShowEcpm());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // The same slot id copy runs before callOnClick, so a click carries
                            // the id even if onAdShow did not run first.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    adInfo.nativeAdId = ttRewardVideoAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callOnClick();
                        }

                        @Override
                        public void onAdClose() {
                            // Both a normal close and a video error count as a successful close in
                            // this branch. The KS_REWARD_VIDEO_AD branch instead reports playback
                            // errors as unsuccessful.
                            callOnClose(true);
                        }

                        @Override
                        public void onVideoError() {
                            callOnClose(true);
                        }

                        // Skip, completion and reward callbacks do nothing, so whether the user
                        // earned the reward is not passed to the listener.
                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                        }
                    });
                    // The listener is set before showRewardVideoAd so the first events are not
                    // missed. The cast requires context to be an Activity; a ClassCastException
                    // falls to the outer catch as an unsuccessful close.
                    ttRewardVideoAd.showRewardVideoAd((Activity) context);
                    break;
                case BAIDU_REWARD_VIDEO_AD:
                    RewardVideoAd rewardVideoAd = (RewardVideoAd) adInfo.ad;
                    // Events for this branch are not taken from the ad object but from
                    // ADEventManager, keyed by adInfo.eventId, so they reach this player only when
                    // dispatched under that same id.
                    ADEventManager.registerEvent(adInfo.eventId, new PlayerEventListener() {
                        @Override
                        public void onClick() {
                            callOnClick();
                        }

                        @Override
                        public void onShow() {
                            callOnShow();
                        }

                        @Override
                        public void onClose(boolean isCloseClick) {
                            // The event's isCloseClick flag is ignored, so every close is reported
                            // as true.
                            callOnClose(true);
                        }
                    });
                    rewardVideoAd.show(context);
                    break;
                case KS_REWARD_VIDEO_AD:
                    KsRewardVideoAd mRewardVideoAd = (KsRewardVideoAd) adInfo.ad;
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callOnClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callOnClose(true);
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error is reported as an unsuccessful close, and the close
                            // fires before the log line.
                            callOnClose(false);
                            LogUtils.e("快手激励视频播放错误，已强制优化");
                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Show is signalled when playback starts, since this listener has no
                            // separate exposure callback.
                            callOnShow();
                        }

                        @Override
                        public void onVideoSkipToEnd(long playDuration) {

                        }

                        @Override
                        public void onRewardVerify() {

                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                        }

                        @Override
                        public void onExtraRewardVerify(int extraRewardType) {

                        }
                    });
                    // A fresh VideoPlayConfigImpl is passed with no settings changed, and context
                    // is cast to Activity as in the CSJ branch.
                    mRewardVideoAd.showRewardVideoAd((Activity) context, new VideoPlayConfigImpl());
                    break;
                case TENCENT_REWARD_VIDEO_AD:
                    RewardVideoAD rewardVideoAD = (RewardVideoAD) adInfo.ad;
                    // As in the BAIDU branch, events come through ADEventManager by eventId, and
                    // every close is reported as successful.
                    ADEventManager.registerEvent(adInfo.eventId, new PlayerEventListener() {
                        @Override
                        public void onClick() {
                            callOnClick();
                        }

                        @Override
                        public void onShow() {
                            callOnShow();
                        }

                        @Override
                        public void onClose(boolean isCloseClick) {
                            callOnClose(true);
                        }
                    });
                    rewardVideoAD.showAD((Activity) context);
                    break;
            }
        } catch (Exception ex) {
            // Any exception during setup or show is printed and reported as an unsuccessful close.
            // This includes a failed cast of adInfo.ad to the type that adInfo.type promises.
            ex.printStackTrace();
            callOnClose(false);
        }
    }

}
