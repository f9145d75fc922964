/*
 * Initializes the Baidu ad SDK. It looks up the Baidu app id in the first ad state config's
 * platform list. If no entry matches or the lookup throws, it falls back to a default. It then
 * builds a BDAdConfig with the manifest's APP_NAME meta-data and calls init on it. Init success or
 * failure is passed to the stored InitCallback when one is set. After init is started, the SDK
 * permission switches for device id, location and storage are turned on.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

import java.util.List;

import ps.center.adsdk.InitCallback;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.utils.AdnUtils;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.utils.ManifestUtils;

/**
 * @des 百度广告初始化
 */
public class BaiduAdInit {

    /**
     * 回调
     */
    private InitCallback initCallback;

    /**
     * 初始化百度广告SDK
     */
    public void initializeBaiDuAdSdk(Context context, InitCallback initCallback) {
        // Stored before init because the listener reads this field to forward the result. The
        // one-argument overload keeps whatever callback was set before, which may be null.
        this.initCallback = initCallback;
        initializeBaiDuAdSdk(context);
    }

    /**
     * 初始化百度广告SDK
     */
    public void initializeBaiDuAdSdk(Context context) {

        String baiduKey = "123456";
        // A null config, an empty ad_state_cfg or a null state_list throws here. The exception is
        // only printed, and the default id is kept. If several entries map to BAIDU, the last one
        // in the list wins.
        try {
            List<AdBidding.AdStateCfgBean.StateListBean> stateListBeans = BusinessConstant.getAdBiddingConfig().ad_state_cfg.get(0).state_list;
            for (AdBidding.AdStateCfgBean.StateListBean bean: stateListBeans){
                if (AdnUtils.mediaNameToAdn(bean.media_platform) == AdnType.BAIDU){
                    baiduKey = bean.media_appid;
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                 .setAppName(ManifestUtils.getMetaDataValue(context, "APP_NAME"))
                 .setAppsid(baiduKey)
                 .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(3).build())
                 .setDebug(false)
                 .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                     @Override
                     public void success() {
                         if (initCallback != null) initCallback.success();
                     }

                     @Override
                     public void fail() {
                         System.out.printf("广告初始化：百度初始化失败%s", ".");
                         if (initCallback != null) initCallback.fail();
                     }
                 })
                 .build(context);
         bdAdConfig.init();
         MobadsPermissionSettings.setPermissionReadDeviceID(true);
         MobadsPermissionSettings.setPermissionLocation(true);
         MobadsPermissionSettings.setPermissionStorage(true);
    }
}
