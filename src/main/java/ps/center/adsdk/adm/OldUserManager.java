/*
 * Decides whether the current user counts as an old user and, from that and VIP status, picks one
 * of four ad rule templates to request. execute() stores the counting mode from config under
 * "oldUserStatus". Mode "2" measures minutes since the first recorded launch, mode "3" counts
 * launches, and any other value never marks an old user. startApp() records launch data for the
 * stored mode, and isOldUser() compares it with old_users_condition. execute must run before
 * startApp; until then reads default to "1" and nothing is recorded.
 */
package ps.center.adsdk.adm;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;

public class OldUserManager {

    //执行老用户统计，首次执行时保存老用户统计方式
    public static void execute() {
        AdConfig config = BusinessConstant.getAdConfig();
        // The "NULL" default tells "never saved" apart from every real value, so the mode is fixed
        // on the first run and later config changes do not alter it.
        String saveValue = Save.instance.getString("oldUserStatus", "NULL");
        if (saveValue.equals("NULL")) {
            String newSaveValue = config.ad_conf.opscreen_ad.func.old_users_sw;
            Save.instance.put("oldUserStatus", newSaveValue);
        }
    }


    //打开应用后记录老用户统计数据（首次启动时间或启动次数）
    public static void startApp() {

        // A default of "1" matches neither branch, so nothing is recorded until execute has saved
        // a mode.
        String saveValue = Save.instance.getString("oldUserStatus", "1");
        if (saveValue.equals("2")) {
            Long currentTime = System.currentTimeMillis();
            Long saveLong = Save.instance.getLong("oldUser_StartAppTime", 0l);
            // Only the first launch time is kept, so the user's age is measured from their first
            // recorded start.
            if (saveLong == 0l) {
                Save.instance.put("oldUser_StartAppTime", currentTime);
            }

        } else if (saveValue.equals("3")) {

            // Adds one on each call. For example, the third recorded launch stores 3.
            int appStartCount = Save.instance.getInt("oldUser_StartAppCount", 0);
            appStartCount = appStartCount + 1;
            Save.instance.put("oldUser_StartAppCount", appStartCount);

        }

    }

    //是否老用户
    public static boolean isOldUser() {
        AdConfig config = BusinessConstant.getAdConfig();
        // parseInt throws NumberFormatException on a non-numeric value. updateUserAdRuleTemplate
        // catches it.
        int old_users_condition = Integer.parseInt(config.ad_conf.opscreen_ad.func.old_users_condition);

        String saveValue = Save.instance.getString("oldUserStatus", "1");
        if (saveValue.equals("2")) {
            // Minutes are converted to milliseconds. For example, a condition of 30 means
            // 1,800,000 ms, so the user becomes old more than 30 minutes after the saved first
            // start.
            long saveLong = Save.instance.getLong("oldUser_StartAppTime", 0l);
            long currentTime = System.currentTimeMillis();
            //old_users_condition 单位为分钟
            if (currentTime > (saveLong + (old_users_condition * 1000L * 60L))) {
                return true;
            } else {
                return false;
            }
        } else if (saveValue.equals("3")) {
            int appStartCount = Save.instance.getInt("oldUser_StartAppCount", 0);

            // The comparison is strictly greater, so a condition of 3 needs at least 4 recorded
            // launches.
            if (appStartCount > old_users_condition) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * 更新用户广告规则模板
     */
    public static void updateUserAdRuleTemplate() {

        // Returns quietly without config. Otherwise it picks a template from two checks, old user
        // and VIP: old VIP, old, VIP, or default.
        AdConfig adConfig = BusinessConstant.getAdConfig();
        if (adConfig == null) {
            return;
        }
        // Also catches the parse failure from isOldUser and any error reading nested config or
        // user fields, logging instead of throwing.
        try {
            //选择用户广告场景模板
            if (OldUserManager.isOldUser()) {
                //老用户-> 老用户VIP_模板
                if (CenterConstant.getUser().isVip) {
                    //用户是会员
                    OldUserManager.requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_old_vip_rule_masterplate);
                } else {
                    //用户不是会员
                    //老用户-> 老用户模板
                    OldUserManager.requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_old_rule_masterplate);
                }
            } else {
                if (CenterConstant.getUser().isVip) {
                    OldUserManager.requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_vip_rule_masterplate);
                } else {
                    OldUserManager.requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_rule_masterplate);
                }
            }
        } catch (Exception e) {
            LogUtils.e("解析规则模板错误: %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求用户广告场景配置内容，异步接口
     */
    private static void requestAdRuleConfig(String template) {
        // The request is asynchronous, so this method returns before any response arrives.
        BusHttp.config().getAdShowRuleConfig(template,
                new Result<AdShowRulesConfig>() {
                    @Override
                    public void err(int code, String msg) {

                    }

                    @Override
                    public void success(AdShowRulesConfig adShowRulesConfig) {

                    }
                });
    }

}
