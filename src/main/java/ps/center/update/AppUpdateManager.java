package ps.center.update;

import android.app.Activity;

/**
 * The update prompt of the app config's "updated" switch; a forced update cannot be dismissed.
 */
public class AppUpdateManager {

    public static void show(Activity activity, boolean forced, String appLink, String title, String content) {
        new VersionDataDialog(activity, forced, appLink, title, content).show();
    }
}
