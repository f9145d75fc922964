package ps.center.adsdk.player;

import ps.center.adsdk.adm.AdInfo;

/**
 * 广告展示的回调；onClose 的 isCloseClick 为 true 表示用户关闭，false 表示未展示或自动切换
 */
public interface PlayerListener {

    void onShow(AdInfo adInfo);

    void onClick(AdInfo adInfo);

    /**
     * The views treat this as the end of the ad and deliver it at most once.
     */
    void onClose(boolean isCloseClick, AdInfo adInfo);
}
