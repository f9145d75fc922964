/*
 * Checks under Robolectric that the permission tips dialog hides after its submit button is
 * clicked, and that its callback gets "submit" and then "cancel", one value per click, in click
 * order.
 */
package ps.center.views.toolsViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTipsDialogTest {

    @Test
    public void eachButtonClosesThenTellsWhichItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        PermissionRequestTipsDialog dialog = new PermissionRequestTipsDialog(activity, "需要相机权限来计数", calls::add);
        dialog.show();
        dialog.binding.submit.performClick();
        assertFalse(dialog.isShowing());

        // The same dialog is shown again, so the second click adds to the one callback list that
        // the final assertion reads.
        dialog.show();
        dialog.binding.cancel.performClick();
        assertEquals(List.of("submit", "cancel"), calls);
    }
}
