package ps.center.utils;

import android.content.Context;

public class UIUtils {

    /**
     * The id of this app's resource of the given type and name ("mipmap", "icon"), 0 when none.
     */
    public static int stringToResourceId(Context context, String defType, String name) {
        // The name is looked up at run time, so a renamed or stripped resource gives 0 rather than
        // a build error.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
