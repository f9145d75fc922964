/*
 * Shows a banner ad from AdInfo inside a caller-supplied FrameLayout, choosing the path from
 * adInfo.type. A TTNativeExpressAd is rendered first, and its view is attached only once rendering
 * succeeds. A UnifiedBannerView is attached at once and then loaded, and its show and click events
 * arrive through ADEventManager under adInfo.eventId. Both paths forward show and click to
 * callOnShow and callOnClick, and neither calls callOnClose.
 */
package ps.center.adsdk.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.ADEventManager;
import ps.center.business.BusinessConstant;

public class BannerPlayer extends BasePlayer{

    private FrameLayout frameLayout;

    public BannerPlayer(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public void show(FrameLayout frameLayout) {
        // A null container is ignored, and nothing is shown.
        if(frameLayout == null){
            return;
        }
        this.frameLayout = frameLayout;
        show();
    }

    private void show() {

        try {

            // Only the two banner types have cases, so any other type shows nothing. A failed cast
            // of adInfo.ad is caught by the outer catch.
            switch (adInfo.type) {
                case CSJ_BANNER_AD:
                    TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) adInfo.ad;
                    ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdDismiss() {

                        }

                        @Override
                        public void onAdClicked(View view, int type) {
                            try{
                                // When ad_module_state, read from the opscreen_ad section, is "3",
                                // the served slot id goes into nativeAdId before callOnClick. The
                                // catch stops a missing config or missing mediation info from
                                // blocking the click callback.
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                                    adInfo.nativeAdId = ttNativeExpressAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            callOnClick();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            try{
                                // The slot id is copied before callOnShow because its log prefers
                                // a non-empty nativeAdId over adId.
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                                    adInfo.nativeAdId = ttNativeExpressAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            callOnShow();
                            try {
                                // Ecpm details are logged only after callOnShow, so a failure here
                                // cannot suppress the exposure report.
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                                    printAdInfo(ttNativeExpressAd.getMediationManager().getShowEcpm());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            try{

                                // The container is cleared first so it holds only the newly
                                // rendered view, and it is made visible in case it was hidden.
                                frameLayout.setVisibility(View.VISIBLE);
                                frameLayout.removeAllViews();
                                frameLayout.addView(view);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    // The view is attached later in onRenderSuccess, so a render failure leaves
                    // the container untouched.
                    ttNativeExpressAd.render();
                    break;
                case TENCENT_BANNER_AD:
                    UnifiedBannerView unifiedBannerView = (UnifiedBannerView) adInfo.ad;
                    // Show and click for this banner reach BasePlayer only through this
                    // registration, which is made before the view is added and loaded.
                    ADEventManager.registerEvent(adInfo.eventId, new PlayerEventListener() {
                        @Override
                        public void onShow() {
                            callOnShow();
                        }

                        @Override
                        public void onClick() {
                            callOnClick();
                        }

                        @Override
                        public void onClose(boolean isClickClose) {

                        }
                    });


                    try{
                        frameLayout.setVisibility(View.VISIBLE);
                        frameLayout.removeAllViews();
                        frameLayout.addView(unifiedBannerView);
                        unifiedBannerView.loadAD();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
