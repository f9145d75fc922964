/*
 * Creates and starts one Kuaishou loader per ad format (splash, interstitial, reward video and
 * feed) for each format whose bidding status is active. Each loader is kept in a field so that
 * later calls to load do not start a second one for the same format.
 */
package ps.center.adsdk.kwaiad;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 快手广告加载管理
 */
public class KwaiAdLoad extends BaseAdLoad {
    private KwaiSplashLoad kwaiSplashLoad;
    private KwaiInsertLoad kwaiInsertLoad;
    private KwaiRewardVideoLoad kwaiRewardVideoLoad;
    private KwaiFeedLoad kwaiFeedLoad;

    @Override
    public void load(Context context) {
        loadAllAd(context);
    }

    private void loadAllAd(Context context) {
        // The same variable is reused for each format. A format is skipped when its status is null
        // or isBidding is false, and it can still be started on a later call to load once bidding
        // turns on.
        AD ksBiddingStatus = getBiddingStatus(AdType.KS_SPLASH_AD);
        if (kwaiSplashLoad == null && ksBiddingStatus != null && ksBiddingStatus.isBidding) {
            kwaiSplashLoad = new KwaiSplashLoad(this, ksBiddingStatus.adCode);
            kwaiSplashLoad.startLoad();
        }

        ksBiddingStatus = getBiddingStatus(AdType.KS_INSERT_AD);
        if (kwaiInsertLoad == null && ksBiddingStatus != null && ksBiddingStatus.isBidding) {
            kwaiInsertLoad = new KwaiInsertLoad(this, ksBiddingStatus.adCode);
            kwaiInsertLoad.startLoad();
        }

        ksBiddingStatus = getBiddingStatus(AdType.KS_REWARD_VIDEO_AD);
        if (kwaiRewardVideoLoad == null && ksBiddingStatus != null && ksBiddingStatus.isBidding) {
            kwaiRewardVideoLoad = new KwaiRewardVideoLoad(this, ksBiddingStatus.adCode);
            kwaiRewardVideoLoad.startLoad();
        }

        ksBiddingStatus = getBiddingStatus(AdType.KS_FEED_AD);
        if (kwaiFeedLoad == null && ksBiddingStatus != null && ksBiddingStatus.isBidding) {
            kwaiFeedLoad = new KwaiFeedLoad(this, ksBiddingStatus.adCode);
            kwaiFeedLoad.startLoad();
        }
    }
}
