// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

/**
 * What every loaded Kuaishou ad shares: its eCPM, and the bidding result the app sent it (the
 * winning and second price, or the loss status and reason).
 */
public abstract class StandInKsAd {
    final String format;
    private int ecpm;
    public long bidEcpm = -1;
    public long secondEcpm = -1;
    public int failedStatus = -1;
    public AdExposureFailedReason failedReason;

    StandInKsAd(String format) {
        this.format = format;
    }

    /** Answers later on the main thread: loaded with the auction's bid, or no fill. */
    void fill(Runnable loaded, Runnable noFill) {
        AdScreen.post(() -> {
            if (StandInAds.noFill("kwai", format)) {
                noFill.run();
            } else {
                ecpm = StandInAds.ecpm("kwai", format);
                loaded.run();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(long bidEcpm, long secondEcpm) {
        this.bidEcpm = bidEcpm;
        this.secondEcpm = secondEcpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        failedStatus = status;
        failedReason = reason;
    }
}
