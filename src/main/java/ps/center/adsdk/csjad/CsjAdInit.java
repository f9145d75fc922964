/*
 * Starts the ByteDance open ad SDK (TTAdSdk) using values from the remote config. It reads the
 * opening-screen module state to decide whether mediation is on, and picks the CSJ app id from the
 * bidding config. It then builds a TTAdConfig whose custom controller answers every
 * device-identifier and permission query with false, an empty string or null. It calls init and
 * then start, and the start result is posted to the main thread and passed to the stored
 * InitCallback, if one was set.
 */
package ps.center.adsdk.csjad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.Locale;

import ps.center.adsdk.InitCallback;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.utils.AdnUtils;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.utils.ManifestUtils;

public class CsjAdInit {

    /**
     * Set only by the two-argument overload and kept across later calls; while it is null, SDK
     * success or failure is reported nowhere.
     */
    private InitCallback initCallback;

    /**
     * The callback is stored before initialising because the start callbacks below read this field
     * later, when the SDK answers.
     */
    public void initializeCsjAdSdk(Context context, InitCallback initCallback) {
        this.initCallback = initCallback;

        initializeCsjAdSdk(context);
    }

    public void initializeCsjAdSdk(Context context) {
        boolean isMediation;
        // Mediation is on only when ad_module_state is "1" or "3"; a missing object anywhere along
        // this chain throws, and the catch falls back to false.
        try {
            AdConfig adConfig = BusinessConstant.getAdConfig();
            isMediation = adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("1")
                    || adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("3");
        } catch (Exception e) {
            e.printStackTrace();
            isMediation = false;
        }

        // App id kept when no bidding entry maps to CSJ or when the bidding config cannot be read.
        String appId = "123456";
        try {
            // Only the first ad_state_cfg entry is scanned, and the loop never breaks, so the last
            // CSJ entry wins: entries [CSJ "a", other, CSJ "b"] give "b". If an exception is
            // thrown partway, the app id keeps whatever was assigned before it.
            for(AdBidding.AdStateCfgBean.StateListBean stateListBean : BusinessConstant.getAdBiddingConfig().ad_state_cfg.get(0).state_list) {
                if (AdnUtils.mediaNameToAdn(stateListBean.media_platform) == AdnType.CSJ) {
                    appId = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each override in the controller returns false, "" or null, so the SDK is not given phone
        // state, IMEI, OAID, MAC address, Android ID, location, Wi-Fi state, audio recording or
        // external-storage write access.
        TTAdConfig config = new TTAdConfig.Builder().appId(appId).useTextureView(true).appName(ManifestUtils.getMetaDataValue(context, "APP_NAME")).useMediation(isMediation).titleBarTheme(1).customController(new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevImei() {
                return "";
            }

            @Override
            public String getDevOaid() {
                return "";
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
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
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public LocationProvider getTTLocation() {
                return null;
            }

            @Override
            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                return null;
            }

            @Override
            public String getAndroidId() {
                return "";
            }

            @Override
            public boolean alist() {
                return false;
            }
        }).allowShowNotify(true).debug(true).directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build();
        // init has to come before start, and start reports readiness asynchronously through the
        // callback.
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The result is re-posted to the main looper, so InitCallback always runs on the
                // main thread whatever thread the SDK calls back on.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    if (initCallback != null) {
                        initCallback.success();
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                // The failure code and message are only printed to standard output;
                // initCallback.fail() receives neither of them.
                System.out.printf(Locale.getDefault(),"广告初始化：穿山甲初始化失败code=%s, message=%s%n", code, msg);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    if (initCallback != null) {
                        initCallback.fail();
                    }
                });
            }
        });
    }
}
