/*
 * The same three events as PlayerListener, but without the AdInfo argument.
 */
package ps.center.adsdk.player;

/**
 * 广告展示中的事件，由加载时注册了 eventId 的广告转发
 */
public interface PlayerEventListener {

    void onShow();

    void onClick();

    void onClose(boolean isCloseClick);
}
