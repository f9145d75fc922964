/*
 * Set through ADIntentManager and run by its next after an ad page closes.
 */
package ps.center.adsdk.view;

/**
 * 广告页关闭后继续规则的下一步
 */
public interface AdNextEventListener {

    void onNext();
}
