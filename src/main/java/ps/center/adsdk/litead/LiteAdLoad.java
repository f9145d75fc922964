package ps.center.adsdk.litead;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * Starts at most one LiteAd loader per ad type. Each loader is kept in a field so repeated load
 * calls never create a second one.
 */
public class LiteAdLoad extends BaseAdLoad {

    @Override
    public void load(Context context) {
        loadAll(context);
    }

    private LiteSplashLoad liteSplashLoad;
    private LiteNativeLoad liteNativeLoad;
    private LiteInsertLoad liteInsertLoad;

    /**
     * 均加载。
     */
    private void loadAll(Context context) {

        // A type loads only when its bidding entry exists and isBidding is true. Otherwise the
        // field stays null and the next load call checks again.
        AD biddingAd = getBiddingStatus(AdType.LITE_SPLASH_AD);
        if (liteSplashLoad == null) {
            if (biddingAd != null && biddingAd.isBidding) {
                liteSplashLoad = new LiteSplashLoad(context, biddingAd.adCode, this);
                liteSplashLoad.startLoad();
            }
        }

        AD biddingAd1 = getBiddingStatus(AdType.LITE_FEED_AD);
        if (liteNativeLoad == null) {
            if (biddingAd1 != null && biddingAd1.isBidding) {
                liteNativeLoad = new LiteNativeLoad(context, biddingAd1.adCode, this);
                liteNativeLoad.startLoad();
            }
        }

        AD biddingAd2 = getBiddingStatus(AdType.LITE_INSERT_AD);
        if (liteInsertLoad == null) {
            if (biddingAd2 != null && biddingAd2.isBidding) {
                liteInsertLoad = new LiteInsertLoad(context, biddingAd2.adCode, this);
                liteInsertLoad.startLoad();
            }
        }
    }


}
