/*
 * Chooses the startup ad path from an AppConfig and reports the end through AdCallback.adOver. If
 * the master switch is off, it reports false at once. A module switch of "0" runs the SDK splash
 * path through DefaultAdManager, and any other value hands the WeChat app id to
 * ObserverRequestAdConfig, whose completion reports true. Call setAdCallback before execute,
 * because every path reads adCallback.
 */
package ps.center.adsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ps.center.application.welcome.imp.ObserverRequestAdConfig;
import ps.center.business.bean.config.AppConfig;

/**
 * @Description: 广告管理器
 */
public class ADManager {
    private Activity activity;
    private AdCallback adCallback;

    public ADManager(Activity activity) {
        this.activity = activity;
    }

    public void setAdCallback(AdCallback callback) {
        adCallback = callback;
    }

    public void execute(AppConfig config) {
//        广告总开关是否开启
        if (config.standard_conf.ad_switch.comm.is_active.equals("1")) {
            if (config.standard_conf.ad_switch.func.ad_module_sw.equals("0")) {
                executeDefaultAd();
            } else executeAdModule(config.config.wechat.wechat_appid);
        } else adCallback.adOver(false);
    }

    private void executeDefaultAd() {
        DefaultAdManager defaultAdManager = new DefaultAdManager();
        defaultAdManager.loadSplashAd(activity, new TTAdSdk.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {
                // Clearing the field after the first report means that a later fail or over on the
                // same path reports nothing more, so adOver(false) fires at most once here.
                if (adCallback != null) {
                    adCallback.adOver(false);
                    adCallback = null;
                }
            }
        }, new ADTask.CallBack() {
            @Override
            public void show() {

            }

            @Override
            public void over() {
                if (adCallback != null) {
                    adCallback.adOver(false);
                    adCallback = null;
                }
            }
        });
    }

    private void executeAdModule(String wechatAppId) {
        // The lambda reads adCallback when it runs, not when getConfig is called.
        new ObserverRequestAdConfig().getConfig(activity, wechatAppId, ()->adCallback.adOver(true));
    }
}
