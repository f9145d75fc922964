package ps.center.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.ActivityStackUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityVBTest {

    public static class Page extends BaseActivityVB<ViewBinding> {
        final List<String> calls = new ArrayList<>();
        View root;

        @Override
        protected ViewBinding getLayout() {
            calls.add("getLayout");
            root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        protected void initData(IntentGet intentGet) {
            calls.add("initData " + intentGet.getIntent().getIntExtra("mode", 0)
                    + (binding.getRoot().getParent() != null ? " on screen" : ""));
        }

        @Override
        protected void setListener() {
            calls.add("setListener");
        }
    }

    @Test
    public void createsBindingThenInitDataThenListeners() {
        Page page = Robolectric.buildActivity(Page.class, new Intent().putExtra("mode", 2)).setup().get();
        assertEquals(List.of("getLayout", "initData 2 on screen", "setListener"), page.calls);
        assertSame(page.root, page.binding.getRoot());
    }

    @Test
    public void finishAllActivityKeepsOnlyTheGivenOne() {
        Page splash = Robolectric.buildActivity(Page.class).setup().get();
        Page main = Robolectric.buildActivity(Page.class).setup().get();
        ActivityStackUtils.getInstance().finishAllActivity(main);
        assertTrue(splash.isFinishing());
        assertFalse(main.isFinishing());
    }
}
