/*
 * Builds a splash slot sized to the screen and loads it through TTAdSdk. The ad is shown only
 * after rendering succeeds, by attaching a listener and drawing into sdkAdLayout. Load failure,
 * render failure and ad close all end in over(), which closes the page without animation and
 * passes the end of the flow to AdDataSource.
 */
package ps.center.adsdk;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ps.center.application.databinding.BusinessActivityAdBinding;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.UIUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 默认广告模式的开屏页：应用图标垫底，加载穿山甲开屏（代码位为清单 meta-data CSJ_SPLASH_ID）并展示，
 * 关闭、失败或超时后结束本页并回调 AdDataSource
 */
public class AdActivity extends BaseActivityVB<BusinessActivityAdBinding> {

    @Override
    protected BusinessActivityAdBinding getLayout() {
        return BusinessActivityAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // The icon's resource name comes from the manifest meta-data ICON_R and is looked up by
        // name among the mipmap resources.
        binding.theme.setImageResource(UIUtils.stringToResourceId(this, "mipmap", ManifestUtils.getMetaDataValue(this, "ICON_R")));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ManifestUtils.getMetaDataValue(this, "CSJ_SPLASH_ID"))
                .setImageAcceptedSize(Super.getWidth(), Super.getHeight())
                .build();
        // The final argument, 3000, is the load timeout in milliseconds that is passed to the SDK.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load; showing waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.e("默认开屏加载失败：%s", error.getMsg());
                over();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The listener is attached before showSplashView, so the show and close callbacks
                // are in place when the view is drawn.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        // This only reports the show; the flow ends later, when the ad closes.
                        AdDataSource.show();
                    }

                    // Clicks are left to the SDK; this page does nothing with them.
                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        over();
                    }
                });
                csjSplashAd.showSplashView(binding.sdkAdLayout);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                over();
            }
        }, 3000);
    }

    /**
     * A second call finds the page already finishing and skips finish, and AdDataSource.over has
     * no callback left by then, so the flow ends only once.
     */
    private void over() {
        if (!isFinishing()) {
            finish();
            // Called right after finish to remove the closing animation.
            overridePendingTransition(0, 0);
        }
        AdDataSource.over();
    }
}
