/*
 * Tracks ad pages in one static list: pages add themselves when shown and remove themselves on
 * destroy, and finishAllAdActivity finishes every listed page.
 */
package ps.center.adsdk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在展示广告的页面，展示下一个广告前全部关闭
 */
public class AdActivityUtils {

    private static final List<Activity> adActivities = new ArrayList<>();

    public static void add(Activity activity) {
        adActivities.add(activity);
    }

    public static void remove(Activity activity) {
        adActivities.remove(activity);
    }

    public static void finishAllAdActivity() {
        // Iterates a copy so that the list can change while pages are being finished.
        for (Activity activity : new ArrayList<>(adActivities)) {
            activity.finish();
        }
        // Cleared afterwards, so later remove calls from those pages' onDestroy find nothing to
        // remove.
        adActivities.clear();
    }
}
