/*
 * Starts the Baidu loaders for four ad formats: interstitial, splash, feed and reward video. For
 * each format it asks the base class for that format's bidding status. When a status exists and
 * has isBidding set, it creates the matching loader with the status's ad code and this instance,
 * then starts it. Each loader field is filled at most once, so calling load again does not restart
 * a format that already has a loader. A format skipped because it was not bidding can still start
 * on a later call.
 */
package ps.center.adsdk.baiduad;

import android.content.Context;

import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.AD;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * @des 百度广告加载父类
 */
public class BaiduAdLoad extends BaseAdLoad {

    /**
     * 开屏加载
     */
    private BaiduSplashLoad baiduSplashLoad;
    /**
     * 插屏加载
     */
    private BaiduInsertLoad baiduInsertLoad;
    /**
     * 信息流加载
     */
    private BaiduFeedLoad baiduFeedLoad;
    /**
     * 激励视频
     */
    private BaiduRewardVideoLoad baiduRewardVideoLoad;

    /**
     * 加载广告
     */
    @Override
    public void load(Context context) {
        loadAllAd(context);
    }

    //region 加载广告

    /**
     * 加载所有广告
     * @param context 上下文
     */
    private void loadAllAd(Context context){
        // 插屏广告
        AD insertAdBiding = this.getBiddingStatus(AdType.BAIDU_INSERT_AD);
        if (baiduInsertLoad == null && insertAdBiding != null && insertAdBiding.isBidding){
            // Passing this lets the loader append its results to this instance's caches.
            baiduInsertLoad = new BaiduInsertLoad(context, insertAdBiding.adCode,this);
            baiduInsertLoad.startLoad();
        }
        // 开屏广告
        AD splashAdBiding = this.getBiddingStatus(AdType.BAIDU_SPLASH_AD);
        if (baiduSplashLoad == null && splashAdBiding != null && splashAdBiding.isBidding){
            baiduSplashLoad = new BaiduSplashLoad(context, splashAdBiding.adCode,this);
            baiduSplashLoad.startLoad();
        }
        // 信息流广告
        AD feedAdBiding = this.getBiddingStatus(AdType.BAIDU_FEED_AD);
        if (baiduFeedLoad == null && feedAdBiding != null && feedAdBiding.isBidding){
            baiduFeedLoad = new BaiduFeedLoad(context, feedAdBiding.adCode,this);
            baiduFeedLoad.startLoad();
        }
        // 激励视频广告
        AD rewardVideoAd = this.getBiddingStatus(AdType.BAIDU_REWARD_VIDEO_AD);
        if (baiduRewardVideoLoad == null && rewardVideoAd != null && rewardVideoAd.isBidding){
            baiduRewardVideoLoad = new BaiduRewardVideoLoad(context, rewardVideoAd.adCode,this);
            baiduRewardVideoLoad.startLoad();
        }
    }
}
//endregion
