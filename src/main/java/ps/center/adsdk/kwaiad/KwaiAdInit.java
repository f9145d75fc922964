/*
 * Starts the Kuaishou ad SDK with the media app ID taken from the bidding config and reports the
 * result to an optional InitCallback. The two-argument overload stores the callback and then
 * delegates to the one-argument form, which does the work.
 */
package ps.center.adsdk.kwaiad;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import ps.center.adsdk.InitCallback;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.utils.AdnUtils;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.utils.ManifestUtils;

/**
 * 快手广告初始化
 */
public class KwaiAdInit {
    /**
     * This is set only by the two-argument overload, so a call to the one-argument form keeps
     * whatever callback was stored before, or none.
     */
    private InitCallback initCallback;

    public void initializeKwaiAdSdk(Context context, InitCallback initCallback) {
        this.initCallback = initCallback;
        initializeKwaiAdSdk(context);
    }

    public void initializeKwaiAdSdk(Context context) {
        // This built-in ID stays in use when no Kwai entry exists or when reading the config
        // throws.
        String mediaAppid = "123456";
        try {
            // Only the first ad_state_cfg entry is scanned, and the last Kwai match wins. A
            // missing config or an empty list throws, and the catch below keeps the default.
            for (AdBidding.AdStateCfgBean.StateListBean stateListBean : BusinessConstant.getAdBiddingConfig().ad_state_cfg.get(0).state_list) {
                if (AdnUtils.mediaNameToAdn(stateListBean.media_platform) == AdnType.KWAI) {
                    mediaAppid = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId(mediaAppid)
                        .appName(ManifestUtils.getMetaDataValue(context, "APP_NAME"))
                        .showNotification(true)
                        .debug(true)
                        .setStartCallback(new KsInitCallback() {
                            @Override
                            public void onSuccess() {
                                if (initCallback != null) {
                                    initCallback.success();
                                }
                            }

                            @Override
                            public void onFail(int code, String message) {
                                System.out.printf("广告初始化：快手初始化失败code=%s, message=%s", code, message);
                                if (initCallback != null) {
                                    initCallback.fail();
                                }
                            }
                        })
                        .build());
        // start is called right after init has been handed its config; success or failure is
        // reported later through the callback above.
        KsAdSDK.start();
    }
}
