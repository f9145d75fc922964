package ps.center.adsdk;

/**
 * 启动广告流程结束回调，isAd 为 true 时表示广告模块已就绪
 */
public interface AdCallback {

    /**
     * false means the flow ended without the ad module ready.
     */
    void adOver(boolean isAd);
}
