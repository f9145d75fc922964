/*
 * Static hand-off for the serial model: startAdActivity stores the ad and then launches the page,
 * the page reads it with getAdInfo, and when it closes it calls next to run the registered
 * listener. Only one ad and one listener are held, so a second start replaces the first.
 */
package ps.center.adsdk.view;

import android.app.Activity;
import android.content.Intent;

import ps.center.adsdk.adm.AdInfo;

/**
 * 串行模型（旧）打开广告页：登记要展示的广告与关闭后的下一步
 */
public class ADIntentManager {

    private static AdInfo adInfo;
    private static AdNextEventListener adNextEventListener;

    public static void setAdNextEventListener(AdNextEventListener listener) {
        adNextEventListener = listener;
    }

    public static void startAdActivity(Activity activity, Class<? extends Activity> adActivity, AdInfo ad) {
        adInfo = ad;
        activity.startActivity(new Intent(activity, adActivity));
        // Zero animations, so the transparent page opens with no visible transition.
        activity.overridePendingTransition(0, 0);
    }

    public static AdInfo getAdInfo() {
        return adInfo;
    }

    public static void next() {
        if (adNextEventListener != null) {
            adNextEventListener.onNext();
        }
    }
}
