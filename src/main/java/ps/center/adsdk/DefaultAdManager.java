/*
 * Initializes the TTAdSdk with the configured app id and a privacy controller that grants no
 * device data, then starts the SDK. On success it builds an ADTask on the main thread to run the
 * splash flow. loadSplashAd stores the activity and both callbacks in fields that start() and the
 * SDK callbacks read later, so each call overwrites the state of the previous one. Start failures
 * go to initCallBack.fail on the main thread, and ADTask's over() is forwarded to the caller's
 * ADTask.CallBack. initCallBack.success is not called in this class.
 */
package ps.center.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import ps.center.business.BusinessConstant;
import ps.center.utils.ManifestUtils;

/**
 * @Description: 广告SDK
 */

public class DefaultAdManager {

    /**
     * These fields are set by loadSplashAd and read afterwards from callbacks posted to the main
     * looper.
     */
    private Activity activity;
    private TTAdSdk.Callback initCallBack;
    private ADTask.CallBack adCallBack;

    public DefaultAdManager() {
    }

    public void loadSplashAd(
            Activity act, TTAdSdk.Callback initCallBack, ADTask.CallBack callBack) {
        activity = act;
        this.initCallBack = initCallBack;
        adCallBack = callBack;

        // init runs before start, and the builder reads csj_appid from the business config. The
        // app name comes from the manifest meta-data key APP_NAME.
        TTAdSdk.init(
                act,
                new TTAdConfig.Builder()
                        .appId(BusinessConstant.getConfig().config.csjplatform.csj_appid)
                        .useTextureView(true)
                        .appName(ManifestUtils.getMetaDataValue(act, "APP_NAME"))
                        .useMediation(false)
                        .titleBarTheme(1)
                        .customController(new TTCustomController() {
                            // Every permission query returns false, and every identifier getter
                            // returns an empty string or null. The controller therefore supplies
                            // no location, phone state, Wi-Fi, storage, audio, OAID, Android ID or
                            // MAC data.
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }

                            @Override
                            public LocationProvider getTTLocation() {
                                return null;
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return false;
                            }

                            @Override
                            public String getDevImei() {
                                return "";
                            }

                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseWriteExternal() {
                                return false;
                            }

                            @Override
                            public String getMacAddress() {
                                return "";
                            }

                            @Override
                            public boolean isCanUsePermissionRecordAudio() {
                                return false;
                            }

                            @Override
                            public String getDevOaid() {
                                return "";
                            }

                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }

                            @Override
                            public String getAndroidId() {
                                return "";
                            }

                            @Override
                            public boolean alist() {
                                return false;
                            }

                            @Override
                            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                                // Returns null here, and mediation is turned off in the builder
                                // with useMediation(false).
                                return null;
                            }
                        })
                        .allowShowNotify(true)
                        .debug(false)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .build());

        // Both outcomes are posted to the main looper, so start() and initCallBack.fail run on the
        // UI thread whatever thread the SDK reports on. That matters because start() leads to an
        // activity launch.
        TTAdSdk.start(
                new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        new Handler(Looper.getMainLooper())
                                .post(DefaultAdManager.this::start);
                    }

                    @Override
                    public void fail(final int code, final String msg) {
                        new Handler(Looper.getMainLooper())
                                .post(
                                        () -> {
                                            // The null check lets callers pass no init callback
                                            // and still get the splash flow on success.
                                            if (DefaultAdManager.this.initCallBack != null) {
                                                DefaultAdManager.this.initCallBack.fail(code, msg);
                                            }
                                        });
                    }
                });
    }

    /**
     * Wraps the caller's callback in a new ADTask.CallBack, so a block from ADTask's switches ends
     * in adCallBack.over(). adCallBack is not null-checked, so a null callback given to
     * loadSplashAd throws at that point.
     */
    private void start() {
        new ADTask(activity, new ADTask.CallBack() {
            @Override
            public void show() {

            }

            @Override
            public void over() {
                adCallBack.over();
            }
        }).loadKaiPingAd(LaunchType.StartTheAdLoadFirst);
    }
}
