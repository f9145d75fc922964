package ps.center.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread; showDefault is the plain system toast the ad countdowns use.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(Super.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        // Posted to the main looper so any thread may call this. The toast always appears after
        // this returns, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    public static void showDefault(String msg) {
        show(msg);
    }
}
