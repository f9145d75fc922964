/*
 * Shows a loaded splash ad inside a caller-supplied FrameLayout, picking the SDK type from
 * adInfo.type and mapping its callbacks to callOnShow, callOnClick and callOnClose. Not-ready,
 * cache, load and show errors, and exceptions, report an unsuccessful close; a failed addView in
 * LITE_SPLASH_AD instead reports success. Normal dismissals and skips report a successful close
 * only while ad_exit_btn is not "1"; otherwise those paths report nothing. The CSJ branch also
 * records the shown slot id and prints eCPM data while ad_module_state equals "3".
 */
package ps.center.adsdk.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.elvazo.litead.views.splash.SplashAdView;
import com.qq.e.ads.splash.SplashAD;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.ADEventManager;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public class SplashPlayer extends BasePlayer {

    public SplashPlayer(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public void show(FrameLayout frameLayout) {
        // With no ad, the close is reported before the container is touched, so a null container
        // is harmless on this path.
        if (adInfo == null) {
            callOnClose(false);
            return;
        }
        // The CSJ, Baidu and Kuaishou cases call removeAllViews on frameLayout. A null container
        // therefore throws, and the outer catch reports it as a failed close.
        try {
            // A type outside the five splash cases matches no branch, so nothing is shown and no
            // callback is reported.
            switch (adInfo.type) {
                case CSJ_SPLASH_AD:
                    final CSJSplashAd splashAd = (CSJSplashAd) adInfo.ad;
                    // When not ready, the show is abandoned before any listener is attached, so no
                    // CSJ event can fire later for this call.
                    if (!splashAd.getMediationManager().isReady()) {
                        callOnClose(false);
                        return;
                    }
                    // The card listener only logs; card clicks and closes never reach callOnClick
                    // or callOnClose.
                    splashAd.setSplashCardListener(new CSJSplashAd.SplashCardListener() {
                        @Override
                        public void onSplashCardReadyToShow(CSJSplashAd csjSplashAd) {
                            LogUtils.e("onSplashCardReadyToShow");
                        }

                        @Override
                        public void onSplashCardClick() {
                            LogUtils.e("onSplashCardClick");
                        }

                        @Override
                        public void onSplashCardClose() {
                            LogUtils.e("onSplashCardClose");
                        }
                    });

                    splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                            // When ad_module_state equals "3", the slot id that actually showed is
                            // written into adInfo.nativeAdId before callOnShow. Any exception is
                            // printed and skipped so the show is still reported.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    adInfo.nativeAdId = csjSplashAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callOnShow();
                            // The eCPM printout comes after callOnShow and in its own try, so it
                            // cannot block the show event.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    printAdInfo(csjSplashAd.getMediationManager().getShowEcpm());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                            // Clicks repeat the slot id copy, so the id is set even if
                            // onSplashAdShow did not run first.
                            try {
                                //开关
                                boolean adWaterfall = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3");
                                if (adWaterfall) {
                                    adInfo.nativeAdId = csjSplashAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callOnClick();
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                            // closeType is not consulted. With ad_exit_btn equal to "1" nothing is
                            // reported here, so a normal dismissal gives the caller no close from
                            // this player.
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }
                    });
                    // Old children are cleared first so the container holds only this ad.
                    frameLayout.removeAllViews();
                    splashAd.showSplashView(frameLayout);
                    break;
                case BAIDU_SPLASH_AD:
                    SplashAd baiDuSplashAd = (SplashAd) adInfo.ad;
                    baiDuSplashAd.setListener(new SplashInteractionListener() {
                        @Override
                        public void onAdCacheFailed() {
                            // Cache and load failures both report an unsuccessful close before
                            // logging.
                            callOnClose(false);
                            LogUtils.e("百度广告缓存失败");
                        }

                        @Override
                        public void onAdFailed(String message) {
                            callOnClose(false);
                            LogUtils.e("百度广告加载失败%s",message);
                        }

                        @Override
                        public void onADLoaded() {

                        }

                        @Override
                        public void onAdCacheSuccess() {

                        }

                        @Override
                        public void onAdPresent() {

                        }

                        // Show is reported on exposure; onADLoaded and onAdPresent are left empty.
                        @Override
                        public void onAdExposed() {
                            callOnShow();
                        }

                        @Override
                        public void onAdDismissed() {
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            // A skip is handled like a dismissal, under the same ad_exit_btn
                            // check.
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }

                        @Override
                        public void onAdClick() {
                            callOnClick();
                        }

                        @Override
                        public void onLpClosed() {

                        }
                    });
                    frameLayout.removeAllViews();
                    baiDuSplashAd.show(frameLayout);
                    break;
                case KS_SPLASH_AD:
                    KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) adInfo.ad;
                    // This branch builds the ad view with its listener attached and adds it to the
                    // container itself, while the CSJ and Baidu branches hand the container to the
                    // SDK.
                    View view = ksSplashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdShowError(int code, String message) {
                            callOnClose(false);
                        }

                        @Override
                        public void onAdShowStart() {
                            callOnShow();
                        }

                        // Show end is ignored, so in this branch only a skip or a show error
                        // produces a close.
                        @Override
                        public void onAdShowEnd() {

                        }

                        @Override
                        public void onAdClicked() {
                            callOnClick();
                        }

                        @Override
                        public void onSkippedAd() {
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {

                        }
                    });
                    frameLayout.removeAllViews();
                    frameLayout.addView(view);
                    break;
                case LITE_SPLASH_AD:
                    SplashAdView splashAdView = (SplashAdView) adInfo.ad;
                    LogUtils.e("程序化注册时的id：%s", adInfo.eventId);
                    // Events for this branch come through ADEventManager keyed by adInfo.eventId,
                    // and registration happens before the view is added to the container.
                    ADEventManager.registerEvent(adInfo.eventId, new PlayerEventListener() {
                        @Override
                        public void onClick() {
                            callOnClick();
                        }

                        @Override
                        public void onShow() {
                            LogUtils.e("show:%s", adInfo.eventId);
                            callOnShow();
                        }

                        @Override
                        public void onClose(boolean isCloseClick) {
                            LogUtils.e("关闭程序化广告");
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }
                    });
                    // adInfo.ad is itself the view. If clearing or adding fails, for example when
                    // the view already has a parent or the container is null, this inner catch
                    // reports a successful close instead of letting the outer catch report
                    // failure.
                    try {
                        frameLayout.removeAllViews();
                        frameLayout.addView(splashAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(true);
                    }
                    break;
                case TENCENT_SPLASH_AD:
                    SplashAD splashAD = (SplashAD) adInfo.ad;
                    LogUtils.e("腾讯事件id"+adInfo.eventId);
                    // Tencent events also come through ADEventManager by eventId, and the isCloseClick
                    // flag is ignored.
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
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
                                callOnClose(true);
                            }
                        }
                    });
                    // The container is handed to showAd without removeAllViews, unlike the other
                    // branches.
                    splashAD.showAd(frameLayout);
                    break;
            }
        } catch (Exception ex) {
            // Exceptions raised during setup or show, including a failed cast of adInfo.ad, are
            // printed and reported as an unsuccessful close.
            ex.printStackTrace();
            callOnClose(false);
        }
    }

}
