// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String message);
}
