/*
 * Holds one bidding result: the highest-eCPM ad and the list of the remaining ads, as filled in by
 * Math.getMaxEcpmInfo.
 */
package ps.center.adsdk.utils;

import java.util.List;

import ps.center.adsdk.adm.AdInfo;

public class EcpmOutBean {

    private AdInfo maxEcpmAd;
    private List<AdInfo> outAd;

    public AdInfo getMaxEcpmAd() {
        return maxEcpmAd;
    }

    public void setMaxEcpmAd(AdInfo maxEcpmAd) {
        this.maxEcpmAd = maxEcpmAd;
    }

    public List<AdInfo> getOutAd() {
        return outAd;
    }

    public void setOutAd(List<AdInfo> outAd) {
        this.outAd = outAd;
    }
}
