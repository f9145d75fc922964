/*
 * Reads one application meta-data entry from the manifest and returns it as text, or a default
 * when it is absent.
 */
package ps.center.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class ManifestUtils {

    /**
     * Null when the key, the bundle or the package is missing.
     */
    public static String getMetaDataValue(Context context, String key) {
        return getMetaDataValue(context, key, null);
    }

    public static String getMetaDataValue(Context context, String key, String def) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any stored type becomes text through String.valueOf, so an integer 5 comes back as
            // "5".
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return def;
    }
}
