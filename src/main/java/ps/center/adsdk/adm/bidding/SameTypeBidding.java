/*
 * Picks the highest-eCPM ad already loaded for one ad format across the registered ad network
 * managers and hands it to a listener. bidding reads the format, and optionally a single network,
 * from the RuleLine. It collects each manager's cached ad of that format and asks getMaxEcpmInfo
 * to split them into one winner and the losers. It reports that split and passes the winner to
 * success. It calls fail instead when there are no managers, no loaded candidate or no winner.
 */
package ps.center.adsdk.adm.bidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.adm.rule.rule1.RuleLine;
import ps.center.adsdk.load.AdLoadedListener;
import ps.center.adsdk.utils.EcpmOutBean;
import ps.center.adsdk.utils.ReportBiddingUtil;
import ps.center.utils.LogUtils;

public class SameTypeBidding {

    /**
     * Read from the ADInitializeManager singleton when the instance is built; a null or empty map
     * makes every bidding call end in fail straight away.
     */
    private final HashMap<AdnType, BaseAdManager> baseAdManagers = ADInitializeManager.get().getBaseAdManagers();

    private final RuleLine ruleLine;

    public SameTypeBidding(RuleLine ruleLine) {
        this.ruleLine = ruleLine;
    }

    /**
     * Each path below ends in exactly one listener call, either fail or success with the winning
     * AdInfo.
     */
    public void bidding(AdLoadedListener adLoadedListener) {
        LogUtils.ww("开始竞价");
        if (baseAdManagers == null || baseAdManagers.size() == 0) {
            adLoadedListener.fail();
            return;
        }
        List<AdInfo> list = new ArrayList<>();
        // The five cases run the same loop and differ only in which cached-ad getter they call; a
        // format matched by no case leaves the list empty, so the call ends in fail.
        switch (ruleLine.getAdSameType()) {
            case REWARD_VIDEO: {
                for (Map.Entry<AdnType, BaseAdManager> itemEntry : baseAdManagers.entrySet()) {
                    // When the rule names a network, only the manager keyed by that network can
                    // contribute. Example: with three managers and a network set, at most one ad
                    // enters the list; without it, up to three.
                    if (ruleLine.getAdnType() != null) {
                        if (equalsAdn(itemEntry.getKey(), ruleLine.getAdnType())) {
                            AdInfo ad = itemEntry.getValue().getBaseAdLoad().getRewardVideoAd();
                            // A manager with no loaded ad of this format returns null here and is
                            // skipped, so the list holds only loaded ads.
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                    } else {
                        AdInfo ad = itemEntry.getValue().getBaseAdLoad().getRewardVideoAd();
                        if (ad != null) {
                            list.add(ad);
                        }
                    }
                }
                break;
            }
            // Same filtering as the reward video branch, applied to the insert-format cache.
            case INSERT: {
                for (Map.Entry<AdnType, BaseAdManager> itemEntry : baseAdManagers.entrySet()) {
                    if (ruleLine.getAdnType() != null) {
                        if (equalsAdn(itemEntry.getKey(), ruleLine.getAdnType())) {
                            AdInfo ad = itemEntry.getValue().getBaseAdLoad().getInsertAd();
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                    } else {
                        AdInfo ad = itemEntry.getValue().getBaseAdLoad().getInsertAd();
                        if (ad != null) {
                            list.add(ad);
                        }
                    }
                }
                break;
            }
            case BANNER: {
                for (Map.Entry<AdnType, BaseAdManager> itemEntry : baseAdManagers.entrySet()) {
                    if (ruleLine.getAdnType() != null) {
                        if (equalsAdn(itemEntry.getKey(), ruleLine.getAdnType())) {
                            AdInfo ad = itemEntry.getValue().getBaseAdLoad().getBannerAd();
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                    } else {
                        AdInfo ad = itemEntry.getValue().getBaseAdLoad().getBannerAd();
                        if (ad != null) {
                            list.add(ad);
                        }
                    }
                }
                break;
            }
            case FEED: {
                for (Map.Entry<AdnType, BaseAdManager> itemEntry : baseAdManagers.entrySet()) {
                    if (ruleLine.getAdnType() != null) {
                        if (equalsAdn(itemEntry.getKey(), ruleLine.getAdnType())) {
                            AdInfo ad = itemEntry.getValue().getBaseAdLoad().getFeedAd();
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                    } else {
                        AdInfo ad = itemEntry.getValue().getBaseAdLoad().getFeedAd();
                        if (ad != null) {
                            list.add(ad);
                        }
                    }
                }
                break;
            }
            case SPLASH: {
                for (Map.Entry<AdnType, BaseAdManager> itemEntry : baseAdManagers.entrySet()) {
                    if (ruleLine.getAdnType() != null) {
                        if (equalsAdn(itemEntry.getKey(), ruleLine.getAdnType())) {
                            AdInfo ad = itemEntry.getValue().getBaseAdLoad().getSplashAd();
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                    } else {
                        AdInfo ad = itemEntry.getValue().getBaseAdLoad().getSplashAd();
                        if (ad != null) {
                            list.add(ad);
                        }
                    }
                }
                break;
            }
        }
        LogUtils.ww("共获取待竞价广告：%s个", list.size());
        // No loaded candidate for this format means nothing to compare, so fail is reported
        // without calling getMaxEcpmInfo.
        if (list.size() == 0) {
            adLoadedListener.fail();
            return;
        }
        // The result carries the winner and the remaining ads; a null result ends in fail and
        // nothing is reported.
        EcpmOutBean ecpmOutBean = ps.center.adsdk.utils.Math.getMaxEcpmInfo(list);
        if (ecpmOutBean == null) {
            LogUtils.ww("没有竟胜信息");
            adLoadedListener.fail();
        } else {
            LogUtils.ww("竟胜：%s, 竟输个数：%s", ecpmOutBean.getMaxEcpmAd().type.name(), ecpmOutBean.getOutAd().size());
            // The winner and losers are reported before the listener is given the winner.
            ReportBiddingUtil.report(ecpmOutBean.getMaxEcpmAd(), ecpmOutBean.getOutAd());
            adLoadedListener.success(ecpmOutBean.getMaxEcpmAd());
        }
    }

    /**
     * Compares by reference, so the two values match only if they are the same object; callers
     * reach this only after checking that the rule's network is not null.
     */
    private boolean equalsAdn(AdnType a1, AdnType a2) {
        return a1 == a2;
    }
}
