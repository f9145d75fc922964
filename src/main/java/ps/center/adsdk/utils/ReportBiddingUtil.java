/*
 * Tells the Kwai and Baidu ad SDKs how an eCPM auction ended, once a winner and the list of losers
 * are known. report() first sends a win notice to the winner, carrying the runner-up's eCPM, then
 * a loss notice to each loser, carrying the winner's eCPM and network. The runner-up is found by
 * Math.getMaxEcpmInfo on a copy of the losers. Only Kwai and Baidu ad types are matched; ads of
 * other networks get no notice either way, and results from the Baidu listeners are ignored.
 */
package ps.center.adsdk.utils;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import ps.center.adsdk.adm.AdInfo;

public class ReportBiddingUtil {


    /**
     * Entry point: a null loser list ends the call with nothing reported, even for a known winner.
     * A null winner skips the win notice, but the losers are still told, only without the winner's
     * details.
     */
    public static void report(AdInfo winAd, List<AdInfo> loseAds) {
        if (loseAds == null) {
            return;
        }
        // reportWin takes the runner-up out of the list it is given (Math.getMaxEcpmInfo), so it
        // gets a copy and every loser, the runner-up included, is told of its loss below.
        if (winAd != null) {
            reportWin(winAd, new ArrayList<>(loseAds));
        }
        // Losses are reported after the win, one call per loser in list order; an empty list sends
        // none.
        for (AdInfo adInfo : loseAds) {
            reportLost(winAd, adInfo);
        }
    }

    /**
     * Dispatches on the winner's type to the matching SDK call. Kwai branches pass the winner's
     * own eCPM and the runner-up's; Baidu branches pass a map built from the runner-up only. A
     * winner whose type has no case here gets no win notice.
     */
    private static void reportWin(AdInfo winAd, List<AdInfo> loseAds) {
        switch (winAd.type) {
            case KS_SPLASH_AD: {
                try {
                    KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) winAd.ad;
                    // The runner-up is the highest-eCPM loser; with no losers getMaxEcpmInfo
                    // returns null and setBidEcpm is never called.
                    EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                    if (runnerUp != null) {
                        ksSplashScreenAd.setBidEcpm(winAd.ecpm, runnerUp.getMaxEcpmAd().ecpm);
                    }
                } catch (Exception e) {
                    // A wrong ad object class (ClassCastException) or an SDK error is printed and
                    // swallowed, so report() still goes on to the losers.
                    e.printStackTrace();
                }
                break;
            }
            // All four Kwai win branches differ only in the class winAd.ad is cast to.
            case KS_INSERT_AD: {
                try {
                    KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) winAd.ad;

                    EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                    if (runnerUp != null) {
                        ksInterstitialAd.setBidEcpm(winAd.ecpm, runnerUp.getMaxEcpmAd().ecpm);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case KS_REWARD_VIDEO_AD: {
                try {
                    KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) winAd.ad;
                    EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                    if (runnerUp != null) {
                        ksRewardVideoAd.setBidEcpm(winAd.ecpm, runnerUp.getMaxEcpmAd().ecpm);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case KS_FEED_AD: {
                try {
                    KsFeedAd ksFeedAd = (KsFeedAd) winAd.ad;
                    EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                    if (runnerUp != null) {
                        ksFeedAd.setBidEcpm(winAd.ecpm, runnerUp.getMaxEcpmAd().ecpm);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            }
            // This and the other Baidu win branches run without try/catch, so a failed cast of
            // winAd.ad or an SDK exception leaves report() and the loss loop never runs.
            case BAIDU_SPLASH_AD: {
                // Baidu needs a runner-up: with no losers the method returns at once and the
                // winner is never told it won.
                EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                if (runnerUp == null) {
                    return;
                }
                // LinkedHashMap keeps the entries in the order they are put.
                LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                AdInfo maxEcpmAd = runnerUp.getMaxEcpmAd();
                // The ecpm and adn entries describe the runner-up, not the winner; e.g. a Tencent
                // loser at 120 gives ecpm 120 and adn 2.
                bidResultInfo.put("ecpm", maxEcpmAd.ecpm);
                bidResultInfo.put("adn", getAdnNameForBaidu(maxEcpmAd));
                // ad_t and bid_t are fixed values, the same in every Baidu win and loss map.
                bidResultInfo.put("ad_t", 7);
                // Seconds since the epoch, from integer division of the millisecond clock.
                bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                bidResultInfo.put("bid_t", 3);
                // The result callback is left empty, so whether Baidu accepted the report is not
                // checked.
                BiddingListener biddingListener = new BiddingListener() {
                    @Override
                    public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                    }
                };
                ((SplashAd) winAd.ad).biddingSuccess(bidResultInfo, biddingListener);
                break;
            }
            case BAIDU_INSERT_AD: {

                // Same payload as the splash branch; only the cast class (ExpressInterstitialAd)
                // differs.
                EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                if (runnerUp == null) {
                    return;
                }
                LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                AdInfo maxEcpmAd = runnerUp.getMaxEcpmAd();
                bidResultInfo.put("ecpm", maxEcpmAd.ecpm);
                bidResultInfo.put("adn", getAdnNameForBaidu(maxEcpmAd));
                bidResultInfo.put("ad_t", 7);
                bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                bidResultInfo.put("bid_t", 3);
                BiddingListener biddingListener = new BiddingListener() {
                    @Override
                    public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                    }
                };
                ((ExpressInterstitialAd) winAd.ad).biddingSuccess(bidResultInfo, biddingListener);

                break;
            }
            // Same payload as the splash branch; only the cast class (RewardVideoAd) differs.
            case BAIDU_REWARD_VIDEO_AD: {
                EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                if (runnerUp == null) {
                    return;
                }
                LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                AdInfo maxEcpmAd = runnerUp.getMaxEcpmAd();
                bidResultInfo.put("ecpm", maxEcpmAd.ecpm);
                bidResultInfo.put("adn", getAdnNameForBaidu(maxEcpmAd));
                bidResultInfo.put("ad_t", 7);
                bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                bidResultInfo.put("bid_t", 3);
                BiddingListener biddingListener = new BiddingListener() {
                    @Override
                    public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                    }
                };
                ((RewardVideoAd) winAd.ad).biddingSuccess(bidResultInfo, biddingListener);
                break;
            }
            // Same payload as the splash branch; only the cast class (ExpressResponse) differs.
            case BAIDU_FEED_AD: {
                EcpmOutBean runnerUp = Math.getMaxEcpmInfo(loseAds);
                if (runnerUp == null) {
                    return;
                }
                LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                AdInfo maxEcpmAd = runnerUp.getMaxEcpmAd();
                bidResultInfo.put("ecpm", maxEcpmAd.ecpm);
                bidResultInfo.put("adn", getAdnNameForBaidu(maxEcpmAd));
                bidResultInfo.put("ad_t", 7);
                bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                bidResultInfo.put("bid_t", 3);
                BiddingListener biddingListener = new BiddingListener() {
                    @Override
                    public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                    }
                };
                ((ExpressResponse) winAd.ad).biddingSuccess(bidResultInfo, biddingListener);
                break;
            }
        }
    }

    /**
     * Dispatches on the loser's type. Each branch is wrapped in try/catch, so one failing report
     * does not stop the loop in report() from reaching the next loser.
     */
    private static void reportLost(AdInfo winAd, AdInfo loseAd) {
        switch (loseAd.type) {
            case KS_SPLASH_AD: {
                try {
                    KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) loseAd.ad;
                    // The reason object is sent even when winAd is null; this code then leaves
                    // winEcpm and adnName unset.
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    if (winAd != null) {
                        adExposureFailedReason.winEcpm = winAd.ecpm;
                        // adnName is the winner's network as a text label from getAdnNameForKs,
                        // e.g. "baidu" for a Baidu winner.
                        adExposureFailedReason.adnName = getAdnNameForKs(winAd);
                    }
                    // The same code 2 is passed for every Kwai loss, whatever the winner.
                    ksSplashScreenAd.reportAdExposureFailed(2, adExposureFailedReason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case KS_INSERT_AD: {

                try {
                    KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) loseAd.ad;
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    if (winAd != null) {
                        adExposureFailedReason.winEcpm = winAd.ecpm;
                        adExposureFailedReason.adnName = getAdnNameForKs(winAd);
                    }
                    ksInterstitialAd.reportAdExposureFailed(2, adExposureFailedReason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case KS_REWARD_VIDEO_AD: {

                try {
                    KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) loseAd.ad;
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    if (winAd != null) {
                        adExposureFailedReason.winEcpm = winAd.ecpm;
                        adExposureFailedReason.adnName = getAdnNameForKs(winAd);
                    }
                    ksRewardVideoAd.reportAdExposureFailed(2, adExposureFailedReason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case KS_FEED_AD: {
                try {
                    KsFeedAd ksFeedAd = (KsFeedAd) loseAd.ad;
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    if (winAd != null) {
                        adExposureFailedReason.winEcpm = winAd.ecpm;
                        adExposureFailedReason.adnName = getAdnNameForKs(winAd);
                    }
                    ksFeedAd.reportAdExposureFailed(2, adExposureFailedReason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case BAIDU_SPLASH_AD: {
                try {
                    // Unlike the win path, this map carries the winner's eCPM and network code.
                    LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                    if (winAd != null) {
                        // A Baidu winner is sent with adn 10, since getAdnNameForBaidu lists no
                        // Baidu types.
                        bidResultInfo.put("ecpm", winAd.ecpm);
                        bidResultInfo.put("adn", getAdnNameForBaidu(winAd));
                        // The reason depends only on the loser's own bid: an ecpm of 0 sends
                        // "201", and any other value, even one as low as 1, sends "203". Without a
                        // winner no reason is put.
                        bidResultInfo.put("reason", loseAd.ecpm != 0 ? "203" : "201");
                    }

                    // These three entries are put whether or not a winner is known.
                    bidResultInfo.put("ad_t", 7);
                    bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                    bidResultInfo.put("bid_t", 3);
                    BiddingListener biddingListener = new BiddingListener() {
                        @Override
                        public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                        }
                    };
                    ((SplashAd) loseAd.ad).biddingFail(bidResultInfo, biddingListener);
                } catch (Exception e) {
                    // A failed cast or SDK error is printed, and the loop in report() still moves
                    // on to the next loser.
                    e.printStackTrace();
                }
                break;
            }
            // Same payload as the splash loss branch; only the cast class differs.
            case BAIDU_INSERT_AD: {

                try {
                    LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                    if (winAd != null) {
                        bidResultInfo.put("ecpm", winAd.ecpm);
                        bidResultInfo.put("adn", getAdnNameForBaidu(winAd));
                        bidResultInfo.put("reason", loseAd.ecpm != 0 ? "203" : "201");
                    }
                    bidResultInfo.put("ad_t", 7);
                    bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                    bidResultInfo.put("bid_t", 3);
                    BiddingListener biddingListener = new BiddingListener() {
                        @Override
                        public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                        }
                    };
                    ((ExpressInterstitialAd) loseAd.ad).biddingFail(bidResultInfo, biddingListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            }
            case BAIDU_REWARD_VIDEO_AD: {
                try {
                    LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                    if (winAd != null) {
                        bidResultInfo.put("ecpm", winAd.ecpm);
                        bidResultInfo.put("adn", getAdnNameForBaidu(winAd));
                        bidResultInfo.put("reason", loseAd.ecpm != 0 ? "203" : "201");
                    }
                    bidResultInfo.put("ad_t", 7);
                    bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                    bidResultInfo.put("bid_t", 3);
                    BiddingListener biddingListener = new BiddingListener() {
                        @Override
                        public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                        }
                    };
                    ((RewardVideoAd) loseAd.ad).biddingFail(bidResultInfo, biddingListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case BAIDU_FEED_AD: {

                try {
                    LinkedHashMap<String, Object> bidResultInfo = new LinkedHashMap<>();
                    if (winAd != null) {
                        bidResultInfo.put("ecpm", winAd.ecpm);
                        bidResultInfo.put("adn", getAdnNameForBaidu(winAd));
                        bidResultInfo.put("reason", loseAd.ecpm != 0 ? "203" : "201");

                    }
                    // Put after the winner fields, so with a winner the map order is ecpm, adn,
                    // reason, ad_t, ad_time, bid_t.
                    bidResultInfo.put("ad_t", 7);
                    bidResultInfo.put("ad_time", System.currentTimeMillis() / 1000);
                    bidResultInfo.put("bid_t", 3);
                    BiddingListener biddingListener = new BiddingListener() {
                        @Override
                        public void onBiddingResult(boolean success, String json, HashMap<String, Object> data) {
                        }
                    };
                    ((ExpressResponse) loseAd.ad).biddingFail(bidResultInfo, biddingListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Gives the winner's network as a text label for the Kwai loss report. Kwai and Lite types are
     * not listed and map to "other", as does any other type.
     */
    public static String getAdnNameForKs(AdInfo adInfo) {
        switch (adInfo.type) {
            case BAIDU_SPLASH_AD:
            case BAIDU_INSERT_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case BAIDU_FEED_AD:
                return "baidu";
            case CSJ_SPLASH_AD:
            case CSJ_INSERT_AD:
            case CSJ_REWARD_VIDEO_AD:
            case CSJ_FEED_AD:
            case CSJ_BANNER_AD:
                return "chuanshanjia";
            case TENCENT_SPLASH_AD:
            case TENCENT_INSERT_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case TENCENT_FEED_AD:
            case TENCENT_BANNER_AD:
                return "guangdiantong";
            default:
                return "other";
        }
    }

    /**
     * Gives the network as an integer code for the Baidu bidding maps: Kwai 3, CSJ 1, Tencent 2.
     * Baidu's own types, Lite and anything else fall to 10; e.g. a Lite runner-up is sent as adn
     * 10.
     */
    public static int getAdnNameForBaidu(AdInfo adInfo) {
        switch (adInfo.type) {
            case KS_SPLASH_AD:
            case KS_INSERT_AD:
            case KS_REWARD_VIDEO_AD:
            case KS_FEED_AD:
                return 3;
            case CSJ_SPLASH_AD:
            case CSJ_INSERT_AD:
            case CSJ_REWARD_VIDEO_AD:
            case CSJ_FEED_AD:
            case CSJ_BANNER_AD:
                return 1;
            case TENCENT_SPLASH_AD:
            case TENCENT_INSERT_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case TENCENT_FEED_AD:
            case TENCENT_BANNER_AD:
                return 2;
            default:
                return 10;
        }
    }
}
