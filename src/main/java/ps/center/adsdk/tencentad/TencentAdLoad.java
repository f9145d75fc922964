/*
 * Starts a Tencent loader for each ad format (splash, interstitial, reward video, feed, banner)
 * whose bidding status marks it as bidding. Every loader gets this object as its BaseAdLoad, and
 * the loaders put finished ads into its per-format caches.
 */
package ps.center.adsdk.tencentad;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.business.BusinessConstant;

public class TencentAdLoad extends BaseAdLoad {
    /**
     * Each loader field stays null until its format is started and is never cleared here, so
     * repeated load calls start each format at most once per instance.
     */
    private TencentSplashLoad tencentSplashLoad;
    private TencentRewardVideoLoad tencentRewardVideoLoad;
    private TencentInsertLoad tencentInsertLoad;
    private TencentFeedLoad tencentFeedLoad;
    private TencentBannerLoad tencentBannerLoad;

    @Override
    public void load(Context context) {
        loadAllAd(context);
    }

    private void loadAllAd(Context context) {
        BusinessConstant.getAdConfig();
        // 开屏广告
        {
            AD biddingAd = getBiddingStatus(AdType.TENCENT_SPLASH_AD);
            // A format starts only when getBiddingStatus returns an entry with isBidding set, and
            // that entry's adCode becomes the Tencent placement id. A null status, or isBidding
            // false, leaves the field null, so a later load call can try again.
            if (tencentSplashLoad == null && biddingAd != null && biddingAd.isBidding) {
                tencentSplashLoad = new TencentSplashLoad(context, biddingAd.adCode, this);
                tencentSplashLoad.startLoad();
            }
        }
        // 插屏广告
        AD biddingAd = getBiddingStatus(AdType.TENCENT_INSERT_AD);
        if (tencentInsertLoad == null && biddingAd != null && biddingAd.isBidding) {
            tencentInsertLoad = new TencentInsertLoad(context, biddingAd.adCode, this);
            tencentInsertLoad.startLoad();
        }
        // 激励视频广告
        biddingAd = getBiddingStatus(AdType.TENCENT_REWARD_VIDEO_AD);
        if (tencentRewardVideoLoad == null && biddingAd != null && biddingAd.isBidding) {
            tencentRewardVideoLoad = new TencentRewardVideoLoad(context, biddingAd.adCode, this);
            tencentRewardVideoLoad.startLoad();
        }
        // 信息流广告
        biddingAd = getBiddingStatus(AdType.TENCENT_FEED_AD);
        if (tencentFeedLoad == null && biddingAd != null && biddingAd.isBidding) {
            tencentFeedLoad = new TencentFeedLoad(context, biddingAd.adCode, this);
            tencentFeedLoad.startLoad();
        }
        // banner广告
        biddingAd = getBiddingStatus(AdType.TENCENT_BANNER_AD);
        if (tencentBannerLoad == null && biddingAd != null && biddingAd.isBidding) {
            tencentBannerLoad = new TencentBannerLoad(context, biddingAd.adCode, this);
            tencentBannerLoad.startLoad();
        }
    }
}
