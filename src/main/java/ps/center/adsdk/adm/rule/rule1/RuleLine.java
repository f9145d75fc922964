/*
 * Holds one slot of a sequential ad rule: an ad format fixed at construction, plus an ad network
 * that stays null until setAdnType is called.
 */
package ps.center.adsdk.adm.rule.rule1;

import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;

public class RuleLine {


    private final AdSameType adSameType;


    private AdnType adnType;


    public RuleLine(AdSameType adSameType) {
        this.adSameType = adSameType;
    }

    public AdSameType getAdSameType() {
        return adSameType;
    }



    public void setAdnType(AdnType adnType) {
        this.adnType = adnType;
    }


    public AdnType getAdnType() {
        return adnType;
    }
}
