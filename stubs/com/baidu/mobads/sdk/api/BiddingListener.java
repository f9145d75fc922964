// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only what this project calls; ads come from standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String json, HashMap<String, Object> data);
}
