/*
 * Clips the text view to a rounded rectangle whose corner radius is half its current height.
 */
package ps.center.views.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView clipped to a pill shape.
 */
public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // At 300 by 80 px the radius is 40, so both ends are full semicircles.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        // Without this the outline only shapes the shadow; with it the corners also cut the
        // background and the text.
        setClipToOutline(true);
    }
}
