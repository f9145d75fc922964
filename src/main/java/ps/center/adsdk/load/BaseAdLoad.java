/*
 * Base for per-network loaders: it keeps one in-memory list of AdInfo per ad format, which
 * subclasses fill through load(Context), and hands entries out in two ways. The plain getters pick
 * the highest-ecpm entry from a list and remove it. The listener overloads instead wrap the same
 * list in a LoadedCache that waits up to 2000 ms for any entry. getBiddingStatus turns an AdType
 * into a format code and a network, and bidding then searches the config from BusinessConstant for
 * a matching platform entry.
 */
package ps.center.adsdk.load;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.utils.LogUtils;

public abstract class BaseAdLoad {

    /**
     * Each list is read both by the getters here and by LoadedCache, and both remove the entry
     * they hand out.
     */
    public List<AdInfo> splashAdCache = new ArrayList<>();//开屏缓存容器
    public List<AdInfo> insertAdCache = new ArrayList<>();//插屏缓存容器
    public List<AdInfo> rewardVideoAdCache = new ArrayList<>();//激励视频缓存容器
    public List<AdInfo> feedAdCache = new ArrayList<>();//信息流缓存容器
    public List<AdInfo> bannerCache = new ArrayList<>();//banner缓存容器

    public abstract void load(Context context);

    /**
     * 获取缓存中最优的开屏广告
     */
    public AdInfo getSplashAd() {
        return getMaxEcpmAd(splashAdCache);
    }

    /**
     * Unlike the plain getter, this delivers whatever entry sits at index 0 once the list is
     * non-empty, not the highest-ecpm one, and fails after 2000 ms.
     */
    public void getSplashAd(AdLoadedListener adLoadedListener) {
        new LoadedCache(splashAdCache, 2000, adLoadedListener).execute();
    }

    /**
     * 获取缓存中最优的插屏广告
     */
    public AdInfo getInsertAd() {
        return getMaxEcpmAd(insertAdCache);
    }

    public void getInsertAd(AdLoadedListener adLoadedListener) {
        new LoadedCache(insertAdCache, 2000, adLoadedListener).execute();
    }

    /**
     * 获取缓存中最优的激励视频广告
     */
    public AdInfo getRewardVideoAd() {
        return getMaxEcpmAd(rewardVideoAdCache);
    }

    public void getRewardVideoAd(AdLoadedListener adLoadedListener) {
        new LoadedCache(rewardVideoAdCache, 2000, adLoadedListener).execute();
    }

    /**
     * 获取缓存中最优的信息流广告
     */
    public AdInfo getFeedAd() {
        return getMaxEcpmAd(feedAdCache);
    }

    /**
     * 获取缓存中最优的banner广告
     */
    public AdInfo getBannerAd() {
        return getMaxEcpmAd(bannerCache);
    }

    /**
     * Because the comparison is strict, the first ad with the top ecpm wins: ecpms 5, 8, 8 yield
     * the entry at index 1, and the second 8 stays cached. The winner is removed so the next call
     * returns the runner-up. An empty list logs an empty string and returns null.
     */
    private AdInfo getMaxEcpmAd(List<AdInfo> ads) {
        AdInfo maxEcpmAd = null;
        StringBuilder ad_log = new StringBuilder();
        if (ads.size() > 0) {
            for (int a = 0; a < ads.size(); a++) {
                ad_log.append("缓存的广告=").append(ads.get(a).type.getName()).append("\t\tecpm=")
                        .append(ads.get(a).ecpm).append("\n");
                if (null == maxEcpmAd) {
                    maxEcpmAd = ads.get(a);
                } else if (maxEcpmAd.ecpm <
                        ads.get(a).ecpm) {
                    maxEcpmAd = ads.get(a);
                }
            }
        }
        
        if(maxEcpmAd != null){
            ads.remove(maxEcpmAd);
        }
        
        LogUtils.ww(ad_log.toString());
        
        return maxEcpmAd;
    }

    //获取竞价配置
    protected AD getBiddingStatus(AdType adType) {
        switch (adType) {
            case KS_SPLASH_AD:
                return bidding("1", AdnType.KWAI);
            case BAIDU_SPLASH_AD:
                return bidding("1", AdnType.BAIDU);
            case TENCENT_SPLASH_AD:
                return bidding("1", AdnType.TENCENT);
            case CSJ_SPLASH_AD:
                return bidding("1", AdnType.CSJ);
            case CSJ_SPLASH_DD_AD:
                return bidding("6", AdnType.CSJ);
            case LITE_SPLASH_AD:
                return bidding("1", AdnType.LITE);

            case KS_INSERT_AD:
                return bidding("2", AdnType.KWAI);
            case BAIDU_INSERT_AD:
                return bidding("2", AdnType.BAIDU);
            case TENCENT_INSERT_AD:
                return bidding("2", AdnType.TENCENT);
            case CSJ_INSERT_AD:
                return bidding("2", AdnType.CSJ);
            case LITE_INSERT_AD:
                return bidding("2", AdnType.LITE);

            case KS_REWARD_VIDEO_AD:
                return bidding("3", AdnType.KWAI);
            case BAIDU_REWARD_VIDEO_AD:
                return bidding("3", AdnType.BAIDU);
            case TENCENT_REWARD_VIDEO_AD:
                return bidding("3", AdnType.TENCENT);
            case CSJ_REWARD_VIDEO_AD:
                return bidding("3", AdnType.CSJ);
            case LITE_REWARD_VIDEO_AD:
                return bidding("3", AdnType.LITE);

            case TENCENT_BANNER_AD:
                return bidding("4", AdnType.TENCENT);
            case CSJ_BANNER_AD:
                return bidding("4", AdnType.CSJ);

            case KS_FEED_AD:
                return bidding("5", AdnType.KWAI);
            case BAIDU_FEED_AD:
                return bidding("5", AdnType.BAIDU);
            case TENCENT_FEED_AD:
                return bidding("5", AdnType.TENCENT);
            case CSJ_FEED_AD:
                return bidding("5", AdnType.CSJ);
            case LITE_FEED_AD:
                return bidding("5", AdnType.LITE);

            default:
                return null;
        }
    }

    /**
     * Any string not listed falls back to the same value as "bdplatform", so an unknown platform
     * entry can match a request for that network.
     */
    private AdnType getAdBiddingName(String media_platform) {
        switch (media_platform) {
            case "bdplatform":
                return AdnType.BAIDU;
            case "kwaiplatform":
                return AdnType.KWAI;
            case "ylhplatform":
                return AdnType.TENCENT;
            case "csjplatform":
                return AdnType.CSJ;
            case "cxhplatform":
                return AdnType.LITE;
            default:
                return AdnType.BAIDU;
        }
    }

    /**
     * Returns the first state_list entry whose platform maps to adnType, searching every
     * ad_state_cfg group with a matching ad_type in order. The AD is enabled only when state
     * equals "1", and it carries that entry's ad_code and media_appid. No match yields null.
     */
    private AD bidding(String ad_type, AdnType adnType) {
        AdBidding config = BusinessConstant.getAdBiddingConfig();
        AD biddingAd;
        for (int a = 0; a < config.ad_state_cfg.size(); a++) {
            if (config.ad_state_cfg.get(a).ad_type.equals(ad_type)) {
                for (int b = 0; b < config.ad_state_cfg.get(a).state_list.size(); b++) {
                    if (getAdBiddingName(config.ad_state_cfg.get(a).state_list.get(b).media_platform).equals(adnType)) {
                        biddingAd = new AD(config.ad_state_cfg.get(a).state_list.get(b).state.equals("1"),
                                config.ad_state_cfg.get(a).state_list.get(b).ad_code);
                        biddingAd.appId = config.ad_state_cfg.get(a).state_list.get(b).media_appid;
                        return biddingAd;
                    }
                }
            }
        }
        return null;
    }
}
