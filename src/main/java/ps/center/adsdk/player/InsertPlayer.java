/*
 * Shows a loaded interstitial ad over the context Activity and reports its lifecycle; the
 * frameLayout argument is not used. show branches on adInfo.type, checks that the Activity is not
 * finishing, and casts adInfo.ad to the matching SDK class. It then attaches a listener that maps
 * show, click and close events to callOnShow, callOnClick and callOnClose, and asks the SDK to
 * display the ad. callOnClose(false) is used on paths where the ad is missing, not ready, failed
 * or threw; callOnClose(true) is used on user close, skip or dialog dismiss. TENCENT_INSERT_AD
 * receives its events through ADEventManager by eventId, and LITE_INSERT_AD is placed inside an
 * InsertAdDialog.
 */
package ps.center.adsdk.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.KsInterstitialAd;
import com.elvazo.litead.views.insert.InsertAdView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.ADEventManager;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public class InsertPlayer extends BasePlayer{
    public InsertPlayer(Context _context, AdInfo _adInfo) {
        super(_context, _adInfo);
    }

    @Override
    public void show(FrameLayout frameLayout) {
        // A null adInfo is reported at once as callOnClose(false) rather than silently ignored.
        if (adInfo == null) {
            callOnClose(false);
            return;
        }

        try{
            switch (adInfo.type){
                case TENCENT_INSERT_AD:
                    // Every branch repeats this guard. Casting to Activity throws
                    // ClassCastException for a non-Activity context, and the outer catch turns
                    // that into callOnClose(false).
                    if (context != null && (((Activity)context).isFinishing()))
                    {callOnClose(false); return;}
                    UnifiedInterstitialAD iad = (UnifiedInterstitialAD) adInfo.ad;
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

                    iad.show((Activity) context);
                    break;
                case CSJ_INSERT_AD:
                    if (context != null && (((Activity)context).isFinishing()))
                    {callOnClose(false); return;}

                    TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd)adInfo.ad;
                    // When the mediation manager reports not ready, the ad is dropped with
                    // callOnClose(false) before any listener is attached.
                    if (!ttFullScreenVideoAd.getMediationManager().isReady()){
                        callOnClose(false);
                        return;
                    }

                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            try{
                                // Only when ad_module_state is "3" is the displayed slot id stored
                                // in adInfo.nativeAdId before callOnShow, and the ecpm info
                                // printed after it. Each config-dependent step has its own try, so
                                // callOnShow always runs.
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    adInfo.nativeAdId = ttFullScreenVideoAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            callOnShow();

                            try{
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    printAdInfo(ttFullScreenVideoAd.getMediationManager().getShowEcpm());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            try{
                                // Same rule as on show: the slot id is refreshed before
                                // callOnClick, and config errors do not block the click report.
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    adInfo.nativeAdId = ttFullScreenVideoAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            callOnClick();
                        }

                        @Override
                        public void onAdClose() {
                            callOnClose(true);
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        // A skip is reported exactly like a close, with callOnClose(true);
                        // onVideoComplete reports nothing.
                        @Override
                        public void onSkippedVideo() {
                            callOnClose(true);
                        }
                    });

                    ttFullScreenVideoAd.showFullScreenVideoAd((Activity) context);
                    break;
                case LITE_INSERT_AD:
                    if (context != null && (((Activity)context).isFinishing()))
                    {callOnClose(false); return;}

                    InsertAdView liteInsertAdView = (InsertAdView)adInfo.ad;

                    // The lite ad has no display call of its own, so it is hosted in
                    // InsertAdDialog. The listener is set before the dialog is shown, so any later
                    // dismiss reports callOnClose(true).
                    InsertAdDialog dialog = new InsertAdDialog(context);
                    dialog.setInsertAdListener(new InsertAdDialog.InsertAdListener() {
                        @Override
                        public void close() {
                            callOnClose(true);
                        }
                    });

                    // showDialog shows the dialog and then returns its container. Any previous
                    // children are removed before the ad view is added.
                    FrameLayout insertView = dialog.showDialog();
                    insertView.removeAllViews();
                    insertView.addView(liteInsertAdView);
                    break;
                case BAIDU_INSERT_AD:
                    if (context != null && (((Activity)context).isFinishing()))
                    {callOnClose(false); return;}

                    ExpressInterstitialAd baiduInsertAd = (ExpressInterstitialAd) adInfo.ad;
                    // Show, click and close events arrive through setLoadListener. Both
                    // onADExposureFailed and onAdFailed end the ad with callOnClose(false), while
                    // onNoAd and the cache, download and landing-page callbacks do nothing.
                    baiduInsertAd.setLoadListener(new ExpressInterstitialListener() {
                        @Override
                        public void onADLoaded() {
                        }

                        @Override
                        public void onADExposed() {
                            callOnShow();
                        }

                        @Override
                        public void onADExposureFailed() {

                            callOnClose(false);
                            LogUtils.e("由于SDK原因百度插屏展示出错，已强制优化");
                        }

                        @Override
                        public void onAdClick() {
                            callOnClick();
                        }

                        @Override
                        public void onAdClose() {
                            callOnClose(true);
                        }

                        @Override
                        public void onAdFailed(int code, String msg) {
                            callOnClose(false);
                            LogUtils.e("百度插屏出错：code=%s, msg=%s", code, msg);
                        }

                        @Override
                        public void onLpClosed() {
                        }

                        @Override
                        public void onNoAd(int code, String msg) {
                        }

                        @Override
                        public void onAdCacheSuccess() {
                        }

                        @Override
                        public void onAdCacheFailed() {
                        }

                        @Override
                        public void onVideoDownloadSuccess() {
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                        }
                    });



                    baiduInsertAd.show((Activity) context);
                    break;
                case KS_INSERT_AD:
                    if (context != null && (((Activity)context).isFinishing()))
                    {callOnClose(false); return;}

                    KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) adInfo.ad;
                    // onVideoPlayError ends the ad with callOnClose(false). onPageDismiss and
                    // onSkippedAd are empty, so onAdClosed is the only normal close reported.
                    ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callOnClick();
                        }

                        @Override
                        public void onAdShow() {
                            callOnShow();
                        }

                        @Override
                        public void onAdClosed() {
                            callOnClose(true);
                        }

                        @Override
                        public void onPageDismiss() {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            callOnClose(false);
                            LogUtils.e("快手插屏(视频类型)播放失败，已强制优化");
                        }

                        @Override
                        public void onSkippedAd() {

                        }
                    });

                    // A new default VideoPlayConfigImpl is passed on every call.
                    ksInterstitialAd.showInterstitialAd((Activity) context, new VideoPlayConfigImpl());
                    break;
            }
        }catch (Exception e){
            // Any exception, such as a cast failing because adInfo.ad does not match adInfo.type,
            // is printed and reported as callOnClose(false).
            e.printStackTrace();
            callOnClose(false);
        }
    }
}
