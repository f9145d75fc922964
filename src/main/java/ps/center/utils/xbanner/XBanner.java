package ps.center.utils.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pay page's banner area; the pay page fills it.
 */
public class XBanner extends FrameLayout {
    /**
     * There is only the XML constructor, so the view is made from a layout, not in code.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
