/*
 * Starts the LiteAd splash, feed and insert loaders for the types currently flagged as bidding,
 * passing itself as the owner whose caches they fill.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;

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

        // Each type starts at most once per instance because a non-null loader field is never
        // replaced, so repeated load calls skip it. A type that is not bidding now can still start
        // on a later call.
        AD splashBiddingAd = getBiddingStatus(AdType.LITE_SPLASH_AD);
        if (liteSplashLoad == null) {
            if (splashBiddingAd != null && splashBiddingAd.isBidding) {
                liteSplashLoad = new LiteSplashLoad(context, splashBiddingAd.adCode, this);
                liteSplashLoad.startLoad();
            }
        }

        AD feedBiddingAd = getBiddingStatus(AdType.LITE_FEED_AD);
        if (liteNativeLoad == null) {
            if (feedBiddingAd != null && feedBiddingAd.isBidding) {
                liteNativeLoad = new LiteNativeLoad(context, feedBiddingAd.adCode, this);
                liteNativeLoad.startLoad();
            }
        }

        AD insertBiddingAd = getBiddingStatus(AdType.LITE_INSERT_AD);
        if (liteInsertLoad == null) {
            if (insertBiddingAd != null && insertBiddingAd.isBidding) {
                liteInsertLoad = new LiteInsertLoad(context, insertBiddingAd.adCode, this);
                liteInsertLoad.startLoad();
            }
        }
    }


}
