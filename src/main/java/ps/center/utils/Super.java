/*
 * Keeps the application context in a static field and answers display and package queries from it.
 * Every method except getAndroidID reads that field, so init must run first or they throw a
 * NullPointerException.
 */
package ps.center.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The application context and what the framework asks of the device: screen size in px, dp/px,
 * the Android id and this app's version name. BaseApplication sets the context first.
 */
public class Super {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        // Stores the application context rather than the caller's, so an activity passed in is not
        // held after it ends.
        Super.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5, which truncates to 28
     * px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null: an unavailable id becomes an empty string.
        return id == null ? "" : id;
    }

    public static String getSelfVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package lookup fails.
            return "";
        }
    }
}
