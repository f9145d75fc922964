/*
 * Static accessors that store and load four config objects in the shared Save store, each under
 * its own fixed string key. A getter returns what Save holds for the key its matching setter
 * writes, so the key strings in each pair must stay identical. ObserverRequestAdConfig uses
 * AdConfig, AdShowRulesConfig and AdBidding, but this class does not call it.
 */
package ps.center.business;

import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.utils.Save;

public class BusinessConstant {
    public static void setConfig(AppConfig config){
        Save.instance.put("appConfig", config);
    }

    public static AppConfig getConfig(){
        return Save.instance.getParcelable("appConfig", AppConfig.class);
    }

    public static AdConfig getAdConfig(){
        return Save.instance.getParcelable("adConfig",AdConfig.class);
    }

    public static void setAdConfig(AdConfig adConfig) {
        Save.instance.put("adConfig", adConfig);
    }

    public static ClockConfig getClockConfig(){
        return Save.instance.getParcelable("clockConfig",ClockConfig.class);
    }

    public static void setClockConfig(ClockConfig config){
        Save.instance.put("clockConfig", config);
    }

    /**
     * The key is "adShowRuleConfig" and must match the string in setAdShowRuleConfig exactly for
     * stored rules to be found.
     */
    public static AdShowRulesConfig getAdShowRuleConfig(){
        return Save.instance.getParcelable("adShowRuleConfig",AdShowRulesConfig.class);
    }

    public static void setAdShowRuleConfig(AdShowRulesConfig adShowRulesConfig) {
        Save.instance.put("adShowRuleConfig", adShowRulesConfig);
    }

    public static void setAdBiddingConfig(AdBidding adBidding) {
        Save.instance.put("adBiddingConfig",adBidding);
    }

    public static AdBidding getAdBiddingConfig() {
        return Save.instance.getParcelable("adBiddingConfig", AdBidding.class);
    }
}
