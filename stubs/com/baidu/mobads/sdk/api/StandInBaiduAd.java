// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

/**
 * What every loaded Baidu ad shares: its eCPM level and the last bidding result the app sent it
 * (won, and the map it carried).
 */
public abstract class StandInBaiduAd {
    final String format;
    private int ecpm;
    public Boolean won;
    public LinkedHashMap<String, Object> bidResult;

    StandInBaiduAd(String format) {
        this.format = format;
    }

    /** Answers later on the main thread: loaded with the auction's bid, or no fill. */
    void fill(Runnable loaded, Runnable noFill) {
        AdScreen.post(() -> {
            if (StandInAds.noFill("baidu", format)) {
                noFill.run();
            } else {
                ecpm = StandInAds.ecpm("baidu", format);
                loaded.run();
            }
        });
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        won = true;
        bidResult = info;
        if (listener != null) {
            listener.onBiddingResult(true, "", info);
        }
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        won = false;
        bidResult = info;
        if (listener != null) {
            listener.onBiddingResult(true, "", info);
        }
    }
}
