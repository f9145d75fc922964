/*
 * Bidding helpers that pick the highest-eCPM ad from a set, sort ads by eCPM and log them, plus
 * fallback mappings from AdType to format and network. getMaxEcpmInfo changes the list it is given
 * by taking the winner out, then hands back that same list as the losers; ReportBiddingUtil uses
 * this to find the runner-up. Unlike the AdnUtils versions, the two mapping methods here never
 * return null for an unlisted type.
 */
package ps.center.adsdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.utils.LogUtils;

public class Math {

    /**
     * Varargs entry point: the array is copied into a fresh ArrayList, so the caller's array
     * itself is left unchanged.
     */
    public static EcpmOutBean getMaxEcpmAdInfo(AdInfo... adInfos) {
        // getMaxEcpmInfo removes the winner from the list, so it must be modifiable
        List<AdInfo> lose = new ArrayList<>();
        for (AdInfo adInfo : adInfos) {
            lose.add(adInfo);
        }
        return getMaxEcpmInfo(lose);
    }

    /**
     * Returns null for a null or empty list. Otherwise it finds the maximum by one linear scan,
     * removes it from ads and returns it together with ads itself as the losing list, so the
     * caller's list is changed and must be modifiable.
     */
    public static EcpmOutBean getMaxEcpmInfo(List<AdInfo> ads) {
        StringBuilder stringBuilder = new StringBuilder();
        if (ads != null && ads.size() > 0) {
            AdInfo maxEcpmAd = null;
            for (int i = 0; i < ads.size(); i++) {
                stringBuilder.append("参与竞价的广告=");
                stringBuilder.append(ads.get(i).type.getName());
                stringBuilder.append("\t\t");
                stringBuilder.append("ecpm=");
                stringBuilder.append(ads.get(i).ecpm);
                stringBuilder.append("\n");

                if (null == maxEcpmAd) {
                    maxEcpmAd = ads.get(i);
                } else if (maxEcpmAd.ecpm < ads.get(i).ecpm) {
                    maxEcpmAd = ads.get(i);
                }
            }
            if (null != maxEcpmAd) {
                // List.remove(Object) drops the first element equal to the winner, which forms the
                // losing list without building a new one.
                ads.remove(maxEcpmAd);
            } else {
                return null;
            }
            EcpmOutBean out = new EcpmOutBean();
            out.setMaxEcpmAd(maxEcpmAd);
            out.setOutAd(ads);
            return out;
        }
        return null;
    }

    /**
     * Sorts adInfos in place, highest eCPM first, and returns the same list; e.g. 3, 8, 5 becomes
     * 8, 5, 3. Collections.sort is stable, so ads with equal eCPM keep their input order.
     */
    public static List<AdInfo> sortEcpm(List<AdInfo> adInfos) {
        Collections.sort(adInfos, (o1, o2) -> {
            if (o1.ecpm < o2.ecpm) {
                return 1;
            } else if (o1.ecpm == o2.ecpm) {
                return 0;
            } else {
                return -1;
            }
        });
        StringBuilder stringBuilder = new StringBuilder();
        for (AdInfo adInfo : adInfos) {
            stringBuilder.append(adInfo.ecpm);
            stringBuilder.append(", ");
        }
        LogUtils.ww("ECPM排序结束，排序结果如下：%s", stringBuilder.toString());
        return adInfos;
    }


    /**
     * Logs each ad's type name and eCPM, one ad per line, without changing the list.
     */
    public static void printAdListInfo(List<AdInfo> adInfos) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n\n");
        for (AdInfo adInfo : adInfos) {
            stringBuilder.append("type=");
            stringBuilder.append(adInfo.type.getName());
            stringBuilder.append("ecpm=");
            stringBuilder.append(adInfo.ecpm);

            stringBuilder.append("\n");
        }
        LogUtils.ww("ECPM排序结束，排序结果如下：%s", stringBuilder.toString());
    }

    /**
     * Same grouping as AdnUtils.getBeforeType, except that any type not listed falls back to
     * SPLASH rather than null.
     */
    public static AdSameType getBeforeType(AdType type) {
        switch (type) {
            case KS_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case TENCENT_SPLASH_AD:
            case CSJ_SPLASH_AD:
            case LITE_SPLASH_AD:
                return AdSameType.SPLASH;
            case KS_INSERT_AD:
            case BAIDU_INSERT_AD:
            case TENCENT_INSERT_AD:
            case CSJ_INSERT_AD:
            case LITE_INSERT_AD:
                return AdSameType.INSERT;
            case KS_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case CSJ_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                return AdSameType.REWARD_VIDEO;
            case TENCENT_BANNER_AD:
            case CSJ_BANNER_AD:
            case LITE_BANNER_AD:
                return AdSameType.BANNER;
            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case LITE_FEED_AD:
                return AdSameType.FEED;
            default:
                return AdSameType.SPLASH;
        }
    }

    /**
     * Same network mapping as AdnUtils.getAdnType, except that an unlisted type is reported as CSJ
     * instead of null.
     */
    public static AdnType getAdnType(AdType type) {
        switch (type) {
            case KS_SPLASH_AD:
            case KS_INSERT_AD:
            case KS_REWARD_VIDEO_AD:
            case KS_FEED_AD:
                return AdnType.KWAI;
            case BAIDU_SPLASH_AD:
            case BAIDU_INSERT_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case BAIDU_FEED_AD:
                return AdnType.BAIDU;
            case TENCENT_SPLASH_AD:
            case TENCENT_INSERT_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case TENCENT_BANNER_AD:
            case TENCENT_FEED_AD:
                return AdnType.TENCENT;
            case CSJ_SPLASH_AD:
            case CSJ_INSERT_AD:
            case CSJ_REWARD_VIDEO_AD:
            case CSJ_BANNER_AD:
            case CSJ_FEED_AD:
                return AdnType.CSJ;
            case LITE_SPLASH_AD:
            case LITE_INSERT_AD:
            case LITE_REWARD_VIDEO_AD:
            case LITE_BANNER_AD:
            case LITE_FEED_AD:
                return AdnType.LITE;
            default:
                return AdnType.CSJ;
        }
    }
}
