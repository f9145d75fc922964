// Stand-in for how the Baidu and Kuaishou SDKs put a creative on screen: the plain ad view in a page, a splash with its skip and countdown, or a full-screen dialog, passing show, click and close back.
package standin.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInShow {
    /** How long a splash counts down before it ends by itself. */
    public static final long SPLASH_MILLIS = 5000;

    private StandInShow() {
    }

    /** The ad view: show when it reaches the screen, click when tapped. */
    public static View view(Context context, String network, String format, Runnable onShow, Runnable onClick) {
        View view = StandInAds.adView(context, network, format);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A splash: the ad view with a skip button; onEnd runs when the countdown ends while it is still shown. */
    public static View splash(Context context, String network, Runnable onShow, Runnable onClick, Runnable onSkip, Runnable onEnd) {
        FrameLayout splash = new FrameLayout(context);
        splash.addView(view(context, network, "splash", onShow, onClick),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> onSkip.run());
        splash.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        splash.postDelayed(() -> {
            if (splash.isAttachedToWindow()) {
                onEnd.run();
            }
        }, SPLASH_MILLIS);
        return splash;
    }

    /** Full screen (insert, reward video): the ad view in a dialog; closing the dialog is the close. */
    public static void dialog(Context context, String network, String format, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view(context, network, format, onShow, onClick));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
