/*
 * Sends exposure and click reports for an AdInfo to the central HTTP service through CenterHttp;
 * onBefore has an empty body. When ad_module_state is "3", both reports send nativeAdId in place
 * of adId if it is set, and send "-999" in place of the real eCPM. A missing scene is sent as "0"
 * and a missing scene name as "未知". Exceptions thrown while building the request are caught and
 * logged, and server errors reach err, where they are only logged.
 */
package ps.center.adsdk.adm;

import ps.center.adsdk.utils.Math;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.AdOnBeforeBean;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;

public class AdReportHelper {

    /**
     * 广告上报之准备上报消息
     */
    public static void onBefore(AdInfo adInfo, Result<AdOnBeforeBean> result) {

    }

    /**
     * 广告上报之曝光上报
     */
    public static void onExposure(AdInfo adInfo) {
        // Covers the config lookup and type mapping as well as the request, so a failure while
        // reporting never reaches the ad display code that called it.
        try {
            // the highest eCPM this user has been shown, which ECPM-triggered scenes wait for
            AdConstant.userMaxEcpm = java.lang.Math.max(AdConstant.userMaxEcpm, adInfo.ecpm);
            // adId is the default key. For example, in mode "3" with nativeAdId set to "X", "X" is
            // sent instead.
            String adnAreaKey = adInfo.adId;
            if(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                if (adInfo.nativeAdId != null) {
                    adnAreaKey = adInfo.nativeAdId;
                }
            }
            // Arguments in order: network id, report type, eCPM string, area key, scene id, scene
            // name, callback.
            CenterHttp.get().adOnExposure(Math.getAdnType(adInfo.type).getId(),
                    Math.getBeforeType(adInfo.type).getReportType(),
                    BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")?"-999":String.valueOf(adInfo.ecpm),
                    adnAreaKey,
                    adInfo.scenes != null ? adInfo.scenes.getId() : "0",
                    adInfo.scenesName != null ? adInfo.scenesName : "未知",
                    new Result<Object>() {
                        @Override
                        public void err(int code, String msg) {
                            LogUtils.e("曝光上报失败=%s", msg);
                        }

                        @Override
                        public void success(Object o) {

                        }
                    });
        } catch (Exception e) {
            LogUtils.e("曝光上报出错");
            e.printStackTrace();
        }
    }

    /**
     * 广告上报之点击上报
     */
    public static void onClick(AdInfo adInfo) {
        // Built the same way as onExposure, except that it does not update userMaxEcpm.
        try {
            String adnAreaKey = adInfo.adId;
            if(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")){
                if (adInfo.nativeAdId != null) {
                    adnAreaKey = adInfo.nativeAdId;
                }
            }
            // Same argument rules as the exposure report; only the endpoint and the log text
            // differ.
            CenterHttp.get().adOnClick(Math.getAdnType(adInfo.type).getId(),
                    Math.getBeforeType(adInfo.type).getReportType(),
                    BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")?"-999":String.valueOf(adInfo.ecpm),
                    adnAreaKey,
                    adInfo.scenes != null ? adInfo.scenes.getId() : "0",
                    adInfo.scenesName != null ? adInfo.scenesName : "未知",
                    new Result<Object>() {
                        @Override
                        public void err(int code, String msg) {
                            LogUtils.e("点击上报失败=%s", msg);
                        }

                        @Override
                        public void success(Object o) {

                        }
                    });
        } catch (Exception e) {
            LogUtils.e("点击上报出错");
            e.printStackTrace();
        }
    }
}
