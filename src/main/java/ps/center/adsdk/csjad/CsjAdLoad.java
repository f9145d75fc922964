/*
 * Creates and starts one loader for each CSJ ad format: splash, interstitial, reward video, feed
 * and banner. Each loader gets this object, so all of them fill the caches owned by this
 * BaseAdLoad. A loader is built only when getBiddingStatus returns an entry flagged isBidding.
 * Each field is assigned at most once, so a repeated load call starts only the formats that were
 * not started before.
 */
package ps.center.adsdk.csjad;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.business.BusinessConstant;

public class CsjAdLoad extends BaseAdLoad {

    private CsjSplashLoad csjSplashLoad;
    private CsjInsertLoad csjInsertLoad;
    private CsjRewardVideoLoad csjRewardVideoLoad;
    private CsjFeedLoad csjFeedLoad;
    private CsjBannerLoad csjBannerLoad;

    @Override
    public void load(Context context) {
        loadAll(context);
    }

    private void loadAll(Context context) {
        AD biddingAd = getBiddingStatus(AdType.CSJ_SPLASH_AD);
        // The null check makes this idempotent: once a splash loader exists, later calls skip it
        // even if the bidding status has changed.
        if (csjSplashLoad == null && biddingAd != null && biddingAd.isBidding) {
            csjSplashLoad = new CsjSplashLoad(context, biddingAd.adCode, this);
            // With module state "3", a second splash code from CSJ_SPLASH_DD_AD is attached before
            // startLoad so it is already set when loading begins; unlike the main code, it needs
            // no isBidding flag.
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                // 配置逗底的广告
                AD douDiAd = getBiddingStatus(AdType.CSJ_SPLASH_DD_AD);
                if (douDiAd != null) {
                    csjSplashLoad.setDouDi(douDiAd.appId, douDiAd.adCode);
                }
            }
            csjSplashLoad.startLoad();
        }

        // The same variable is reused, and each format looks up its own bidding status.
        biddingAd = getBiddingStatus(AdType.CSJ_INSERT_AD);
        if (csjInsertLoad == null && biddingAd != null && biddingAd.isBidding) {
            csjInsertLoad = new CsjInsertLoad(context, biddingAd.adCode, this);
            csjInsertLoad.startLoad();
        }

        biddingAd = getBiddingStatus(AdType.CSJ_REWARD_VIDEO_AD);
        if (csjRewardVideoLoad == null && biddingAd != null && biddingAd.isBidding) {
            csjRewardVideoLoad = new CsjRewardVideoLoad(context, biddingAd.adCode, this);
            csjRewardVideoLoad.startLoad();
        }

        biddingAd = getBiddingStatus(AdType.CSJ_FEED_AD);
        if (csjFeedLoad == null && biddingAd != null && biddingAd.isBidding) {
            csjFeedLoad = new CsjFeedLoad(context, biddingAd.adCode, this);
            csjFeedLoad.startLoad();
        }

        biddingAd = getBiddingStatus(AdType.CSJ_BANNER_AD);
        if (csjBannerLoad == null && biddingAd != null && biddingAd.isBidding) {
            csjBannerLoad = new CsjBannerLoad(context, biddingAd.adCode, this);
            csjBannerLoad.startLoad();
        }
    }
}
