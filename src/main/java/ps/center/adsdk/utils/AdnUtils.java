/*
 * Maps ad-network identifiers onto the SDK's enums: a configured media name to an AdnType, and
 * each concrete AdType to its network (AdnType) or to its format group (AdSameType). Every lookup
 * is a plain switch that returns null for any input it does not list, so callers must null-check
 * the result.
 */
package ps.center.adsdk.utils;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;

public class AdnUtils {
    /**
     * 根据配置中的adn的名称，转换为内部名称
     */
    public static AdnType mediaNameToAdn(String mediaName) {
        // A null name is answered with null here because a switch on a null String would throw
        // NullPointerException.
        if (null == mediaName) {
            return null;
        }
        // The match is exact and case-sensitive, so a name with different capitals or stray spaces
        // falls to default and yields null, the same as an unknown network.
        switch (mediaName) {
            case "ylhplatform":
                return AdnType.TENCENT;
            case "csjplatform":
                return AdnType.CSJ;
            case "kwaiplatform":
                return AdnType.KWAI;
            case "bdplatform":
                return AdnType.BAIDU;
            case "cxhplatform":
                return AdnType.LITE;
            default:
                return null;
        }
    }

    /**
     * Groups every format of a network under one AdnType; e.g. KS_FEED_AD returns KWAI. Types not
     * listed return null, and a null type throws NullPointerException at the switch.
     */
    public static AdnType getAdnType(AdType type) {
        switch (type) {
            case CSJ_BANNER_AD:
            case CSJ_FEED_AD:
            case CSJ_INSERT_AD:
            case CSJ_REWARD_VIDEO_AD:
            case CSJ_SPLASH_AD:
                return AdnType.CSJ;
            case TENCENT_BANNER_AD:
            case TENCENT_FEED_AD:
            case TENCENT_INSERT_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case TENCENT_SPLASH_AD:
                return AdnType.TENCENT;
            case KS_FEED_AD:
            case KS_INSERT_AD:
            case KS_REWARD_VIDEO_AD:
            case KS_SPLASH_AD:
                return AdnType.KWAI;
            case BAIDU_FEED_AD:
            case BAIDU_INSERT_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case BAIDU_SPLASH_AD:
                return AdnType.BAIDU;
            case LITE_FEED_AD:
            case LITE_INSERT_AD:
            case LITE_BANNER_AD:
            case LITE_SPLASH_AD:
            case LITE_REWARD_VIDEO_AD:
                return AdnType.LITE;
            default:
                return null;
        }
    }

    /**
     * Drops the network from a type and keeps only its format, so TENCENT_SPLASH_AD and
     * LITE_SPLASH_AD both give SPLASH. Unlisted types give null; Math.getBeforeType groups the
     * same way but falls back to SPLASH instead.
     */
    public static AdSameType getBeforeType(AdType type) {
        switch (type) {
            case TENCENT_SPLASH_AD:
            case CSJ_SPLASH_AD:
            case KS_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case LITE_SPLASH_AD:
                return AdSameType.SPLASH;
            case TENCENT_INSERT_AD:
            case CSJ_INSERT_AD:
            case KS_INSERT_AD:
            case BAIDU_INSERT_AD:
            case LITE_INSERT_AD:
                return AdSameType.INSERT;
            case TENCENT_REWARD_VIDEO_AD:
            case CSJ_REWARD_VIDEO_AD:
            case KS_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                return AdSameType.REWARD_VIDEO;
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case LITE_FEED_AD:
                return AdSameType.FEED;
            case TENCENT_BANNER_AD:
            case LITE_BANNER_AD:
            case CSJ_BANNER_AD:
                return AdSameType.BANNER;
            default:
                return null;
        }

    }
}
