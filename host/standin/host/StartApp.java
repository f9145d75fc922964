// The host of the start command, standing in for the phone: it runs the stand-in servers, starts
// the app under Robolectric as the system would and shows what is on screen as text and a PNG.
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvazo.litead.LiteAdLoaderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import standin.server.LiteAdServer;
import standin.server.StandInServer;

/**
 * Run by the start command in README (mvn ... -Dtest=StartApp): the application comes from the
 * manifest, the launcher activity from its MAIN/LAUNCHER entry, and each activity the app starts
 * is started in turn while the main looper runs, until MainActivity shows its tabs.
 */
@RunWith(RobolectricTestRunner.class)
// the lite ad SDK shows its pictures from files, which the phone decodes and Robolectric's legacy graphics do not
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = LiteAdLoaderTest.FileImageDecoder.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("center.host", StandInServer.start(0).baseUrl());
        System.setProperty("litead.host", LiteAdServer.start(0).baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // At most 6000 rounds of 10 ms looper time each, which is 60 s; the sleeps add at least as
        // much wall time again.
        for (int i = 0; !tabsShown(app, screen); i++) {
            if (i == 6000) throw new AssertionError("MainActivity did not show its tabs in a minute");
            // The main looper is paused, so delayed posts only run when its clock is moved on; the
            // real sleep lets server and worker threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            // Robolectric records started activities without running them, so each one is built
            // here; intents without a component, such as implicit ones, are passed over.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) screen = launch(next);
        }
        // Its size follows the qualifiers: 360×640 dp at xhdpi (2×) gives about 720×1280 px.
        View root = screen.getWindow().getDecorView();
        System.out.println("On screen (" + screen.getClass().getName() + "):");
        BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // A new ARGB image starts fully transparent, so the screen gets a white base first.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, root.getWidth(), root.getHeight());
        draw(root, g);
        File png = new File("target/start-screen.png");
        ImageIO.write(image, "png", png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as the system
        // would before the first frame.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean tabsShown(Application app, Activity screen) {
        // Null when the current activity's layout has no tabList.
        ViewGroup tabs = screen.findViewById(com.elvazo.aidance.R.id.tabList);
        // Only MainActivity in the app's package with exactly three tabs ends the wait.
        return screen.getClass().getName().equals(app.getPackageName() + ".MainActivity") && tabs != null && tabs.getChildCount() == 3;
    }

    /** Paints a view's background, picture and text (printing the text when on screen), then its children, each clipped to its parent. */
    private static void draw(View view, Graphics2D g) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        int w = view.getWidth(), h = view.getHeight();
        paint(view.getBackground(), g, 0, 0, w, h);
        if (view instanceof ImageView) {
            // The picture is stretched into the padded box; the ImageView's scale type is not
            // applied.
            paint(((ImageView) view).getDrawable(), g, view.getPaddingLeft(), view.getPaddingTop(),
                    w - view.getPaddingLeft() - view.getPaddingRight(), h - view.getPaddingTop() - view.getPaddingBottom());
        }
        // Views with empty text draw and print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // The true flag keeps the alpha byte of the ARGB colour.
            g.setColor(new Color(text.getCurrentTextColor(), true));
            // The text size in pixels becomes the AWT font size, so lines come out close to, but
            // not exactly at, device size.
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(text.getTextSize())));
            String s = text.getText().toString();
            int width = g.getFontMetrics().stringWidth(s);
            // Baseline for top-aligned text: the top padding plus the font ascent.
            int x = view.getPaddingLeft(), y = view.getPaddingTop() + g.getFontMetrics().getAscent();
            // Robolectric measures text narrower than it is: a view centred in its parent keeps its centre.
            View parent = (View) view.getParent();
            // Only text wider than its view is checked; left + right equals the parent width for a
            // centred view, e.g. 260 + 460 in a 720 px parent, with 2 px of rounding allowed.
            boolean centred = width > w && Math.abs(view.getLeft() + view.getRight() - parent.getWidth()) <= 2;
            if (centred || (text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                // Negative when the text is wider than the view, e.g. w 100 and width 140 give x =
                // -20, so the text spills equally on both sides.
                x = (w - width) / 2;
            }
            if ((text.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                // Baseline for vertically centred text, e.g. h 48, ascent 30 and descent 8 give y
                // = (48 + 30 - 8) / 2 = 35.
                y = (h + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
            }
            g.drawString(s, x, y);
            // Prints only when part of the view's box still lies inside the clip, so text scrolled
            // or clipped out of its parents is left out.
            if (g.hitClip(0, 0, w, h)) System.out.println("  " + s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each child works on its own copy, so its clip and translation do not carry over
                // to its siblings.
                Graphics2D c = (Graphics2D) g.create();
                c.clipRect(0, 0, w, h);
                // The parent's scroll offset moves children up or left, as on the device.
                c.translate(child.getLeft() - view.getScrollX(), child.getTop() - view.getScrollY());
                draw(child, c);
                c.dispose();
            }
        }
    }

    /**
     * Only solid colours, rounded solid shapes and bitmaps are drawn; any other drawable leaves
     * the area as it is.
     */
    private static void paint(Drawable drawable, Graphics2D g, int x, int y, int w, int h) {
        if (drawable instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) drawable).getColor(), true));
            g.fillRect(x, y, w, h);
        } else if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            g.setColor(new Color(((GradientDrawable) drawable).getColor().getDefaultColor(), true));
            // AWT takes the arc's width and height, which is twice the radius: 8 px corners give
            // 16.
            int r = Math.round(((GradientDrawable) drawable).getCornerRadius() * 2);
            g.fillRoundRect(x, y, w, h, r, r);
        } else if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BufferedImage picture = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            // getPixels yields ARGB ints in the same row layout that setRGB takes, so the pixels
            // copy across unchanged.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            picture.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
            g.drawImage(picture, x, y, w, h, null);
        }
    }
}
