// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    public void setDisableShakeStatus(boolean disable) {
    }

    public void setDisableRotateStatus(boolean disable) {
    }

    public void setDisableSlideStatus(boolean disable) {
    }
}
