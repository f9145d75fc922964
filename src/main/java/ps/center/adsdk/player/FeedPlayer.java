/*
 * Places an already loaded feed ad into a caller-supplied FrameLayout and relays its show and
 * click events. show(FrameLayout) stores the container in a field, then the private show()
 * branches on adInfo.type, casts adInfo.ad to the matching SDK ad class, attaches a listener that
 * forwards events to callOnShow and callOnClick, and adds the ad view to the container. For
 * TENCENT_FEED_AD and LITE_FEED_AD, events arrive through ADEventManager under adInfo.eventId
 * rather than through an SDK listener. Close and dislike callbacks empty and hide the container.
 * Only the LITE_FEED_AD branch calls callOnClose, and then only under a config condition.
 */
package ps.center.adsdk.player;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.elvazo.litead.views.nativead.NativeAdView;
import com.qq.e.ads.nativ.NativeExpressADView;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.ADEventManager;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public class FeedPlayer extends BasePlayer{

    /**
     * Container from the most recent show call. The anonymous listeners read this field when they
     * fire, not when they are created, so a later show call changes which container an older
     * listener clears.
     */
    private FrameLayout frameLayout;

    public FeedPlayer(Context _context, AdInfo _adInfo) {
        super(_context, _adInfo);
    }

    /**
     * The container is kept in a field rather than passed along, so the attach code and every
     * callback set up in the private show() work on the same reference.
     */
    @Override
    public void show(FrameLayout _frameLayout) {
        // A null container makes the call a no-op: no listener is registered, nothing is rendered
        // and no callback fires.
        if (_frameLayout == null) return;

        frameLayout = _frameLayout;
        show();
    }

    private void show (){
        // If adInfo.ad does not match adInfo.type, the cast throws. That exception, like any other
        // SDK failure not caught lower down, is printed and swallowed here, and no close is
        // reported to the caller. A type with no case does nothing.
        try{
            switch (adInfo.type){
                case TENCENT_FEED_AD:
                    NativeExpressADView expressADView = (NativeExpressADView) adInfo.ad;

                    // This branch gets its events from ADEventManager keyed by adInfo.eventId.
                    // onClose here only empties and hides the container; it does not call
                    // callOnClose.
                    ADEventManager.registerEvent(adInfo.eventId, new PlayerEventListener(){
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
                            if (frameLayout != null){
                                frameLayout.removeAllViews();
                                frameLayout.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The container is made visible and cleared before adding the view, which
                    // undoes a GONE left by an earlier close and drops any previous ad. render()
                    // runs only after the view is attached.
                    try {
                        if (frameLayout != null){
                            frameLayout.setVisibility(View.VISIBLE);
                            frameLayout.removeAllViews();
                            frameLayout.addView(expressADView);
                            expressADView.render();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case CSJ_FEED_AD:
                    TTNativeExpressAd mTTAd = (TTNativeExpressAd) adInfo.ad;
                    // Casting context to Activity throws ClassCastException for a non-Activity
                    // context. The outer catch takes it, so no listener is set and nothing is
                    // rendered.
                    mTTAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Choosing any dislike reason removes the ad the same way a dismiss
                            // does, by emptying and hiding the container.
                            if (frameLayout != null){
                                frameLayout.removeAllViews();
                                frameLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdDismiss() {
                            // Dismiss only clears and hides the container; callOnClose is never
                            // called in this branch.
                            if (frameLayout != null){
                                frameLayout.removeAllViews();
                                frameLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAdClicked(View view, int type) {
                            // Only when ad_module_state is "3" is the slot id of the ad actually
                            // shown copied into adInfo.nativeAdId. This happens before
                            // callOnClick, so anything reading adInfo during the click report sees
                            // it. A failure in the config chain or the mediation lookup is printed
                            // and does not stop the click from being reported.
                            try{
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    adInfo.nativeAdId = mTTAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            callOnClick();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            try{
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    adInfo.nativeAdId = mTTAd.getMediationManager().getShowEcpm().getSlotId();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Order matters here: nativeAdId is set first, then callOnShow, then
                            // the ecpm info is printed. Each config-dependent step has its own
                            // try, so an exception there never prevents callOnShow.
                            callOnShow();
                            try{
                                if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                                    printAdInfo(mTTAd.getMediationManager().getShowEcpm());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A render failure is only logged. The view already added stays in the
                            // visible container.
                            LogUtils.e("穿山甲信息流渲染失败 code=%s, message=%s", code, msg);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtils.e("穿山甲信息流渲染成功");
                        }
                    });

                    // Unlike the TENCENT branch, render() sits outside this try. It still runs if
                    // attaching the view failed, and an exception from render itself reaches the
                    // outer catch.
                    try {
                        if (frameLayout != null){
                            frameLayout.setVisibility(View.VISIBLE);
                            frameLayout.removeAllViews();
                            frameLayout.addView(mTTAd.getExpressAdView());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    mTTAd.render();

                    break;
                case BAIDU_FEED_AD:
                    ExpressResponse expressResponse = (ExpressResponse) adInfo.ad;
                    // Only onAdClick reports a click; onAdUnionClick is left empty. Render success
                    // and failure are logged only.
                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdClick() {
                            callOnClick();
                        }

                        @Override
                        public void onAdExposed() {

                            callOnShow();
                        }

                        @Override
                        public void onAdRenderFail(View view, String message, int code) {
                            LogUtils.e("百度信息流渲染失败 code=%s, message=%s", code, message);
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float width, float height) {
                            LogUtils.e("百度信息流渲染成功");
                        }

                        @Override
                        public void onAdUnionClick() {
                        }
                    });

                    // The view is attached before render(), which again sits outside this try, so
                    // render runs even if attaching failed.
                    try {
                        if (frameLayout != null){
                            frameLayout.setVisibility(View.VISIBLE);
                            frameLayout.removeAllViews();
                            frameLayout.addView(expressResponse.getExpressAdView());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    expressResponse.render();
                    break;
                case KS_FEED_AD:
                    KsFeedAd ksFeedAd = (KsFeedAd) adInfo.ad;
                    // onDislikeClicked is empty, so in this branch a dislike neither clears the
                    // container nor reports anything.
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onDislikeClicked() {

                        }

                        @Override
                        public void onAdShow() {
                            callOnShow();
                        }

                        @Override
                        public void onAdClicked() {
                            callOnClick();
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });

                    try{
                        // This SDK hands over the view only after rendering succeeds, so attaching
                        // happens inside onAdRenderSuccess. On failure nothing is added, and the
                        // container keeps whatever visibility and children it had before.
                        ksFeedAd.render(new KsFeedAd.AdRenderListener() {
                            @Override
                            public void onAdRenderSuccess(View view) {
                                if (frameLayout != null){
                                    frameLayout.setVisibility(View.VISIBLE);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(view);
                                }
                            }

                            @Override
                            public void onAdRenderFailed(int code, String message) {

                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case LITE_FEED_AD:
                    NativeAdView adView = (NativeAdView) adInfo.ad;
                    LogUtils.e("程序化注册时的id：%s", adInfo.eventId);
                    // onClose reports callOnClose(true) only when ad_exit_btn is not "1". With
                    // "1", closing this ad produces no close callback from here.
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
                            if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")){

                                callOnClose(true);
                            }
                        }
                    });
                    // There is no null check here; the field is non-null when reached through
                    // show(FrameLayout). If attaching fails, the error is printed and reported as
                    // callOnClose(true).
                    try{
                        frameLayout.setVisibility(View.VISIBLE);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }catch (Exception e){
                        e.printStackTrace();
                        callOnClose(true);
                    }

                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
