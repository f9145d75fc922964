/*
 * Debug logging under the tag ps.center, with ps.center.ad for the ee and ww pair; every method
 * does nothing unless the public DEBUG flag has been switched on, and it starts off.
 */
package ps.center.utils;

import android.util.Log;

/**
 * Log lines in String.format form, written only when DEBUG is on; ee/ww mark the ad layer's lines.
 */
public class LogUtils {
    public static boolean DEBUG = false;
    private static final String TAG = "ps.center";

    /**
     * With no arguments the message is logged as it is through String.valueOf, so a lone % is not
     * parsed and a null message logs as null.
     */
    private static String format(String msg, Object... args) {
        return args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    public static void e(String msg, Object... args) {
        if (DEBUG) {
            Log.e(TAG, format(msg, args));
        }
    }

    public static void w(String msg, Object... args) {
        if (DEBUG) {
            Log.w(TAG, format(msg, args));
        }
    }

    public static void ee(String msg, Object... args) {
        if (DEBUG) {
            Log.e(TAG + ".ad", format(msg, args));
        }
    }

    public static void ww(String msg, Object... args) {
        if (DEBUG) {
            Log.w(TAG + ".ad", format(msg, args));
        }
    }
}
