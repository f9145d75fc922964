// Stand-in for the CSJ ad SDK's fallback splash request (not served): the app subclasses it; the stand-in always fills from itself.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
