// Stand-in for the CSJ ad SDK's shown-ad price record (not served): the code id and the stand-in network's eCPM.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Fixed here; the SDK names the filling network.
     */
    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getLevelTag() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public int getReqBiddingType() {
        return 1;
    }

    public int getRitType() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }
}
