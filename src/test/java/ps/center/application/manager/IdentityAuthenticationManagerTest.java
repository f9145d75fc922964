/*
 * Follows real-name authentication from a first getStatus call: because nothing is saved yet, a
 * tips dialog appears, and its submit opens the name and ID form. The server refuses the first
 * number and nothing is stored; it accepts the second, after which the name, the number in upper
 * case and a true status flag are saved. A later getStatus then only shows a toast.
 */
package ps.center.application.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ps.center.application.dialog.IdentityAuthenticationDialog;
import ps.center.application.dialog.IdentityAuthenticationTipsDialog;
import ps.center.library.http.base.StandIn;
import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
public class IdentityAuthenticationManagerTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void keepsOnlyANameAndNumberTheServerAccepted() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing is saved yet, so the status check leads to the tips dialog instead of a toast.
        IdentityAuthenticationManager.get().getStatus(activity);
        ((IdentityAuthenticationTipsDialog) ShadowDialog.getLatestDialog()).binding.submit.performClick();
        IdentityAuthenticationDialog dialog = (IdentityAuthenticationDialog) ShadowDialog.getLatestDialog();
        dialog.binding.name.setText("张三");
        dialog.binding.idCard.setText("110105194912310021");
        dialog.binding.submit.performClick();
        until(() -> "认证失败，请检查姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()));
        // A refused pair leaves no number stored, so the read falls back to its "" default.
        assertEquals("", Save.instance.getString("id_card_number", ""));

        // This differs from the refused number only in a lower-case final letter; the saved value
        // below is upper case, so the input is upper-cased before it is stored.
        dialog.binding.idCard.setText("11010519491231002x");
        dialog.binding.submit.performClick();
        // The form closes only when the server accepts, so this waits for the accepted reply.
        until(() -> !dialog.isShowing());
        assertEquals("张三", Save.instance.getString("id_card_name", ""));
        assertEquals("11010519491231002X", Save.instance.getString("id_card_number", ""));
        assertTrue(Save.instance.getBoolean("IdentityAuthenticationStatus", false));

        // With IdentityAuthenticationStatus saved as true, the second check shows a toast and no
        // dialog.
        IdentityAuthenticationManager.get().getStatus(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已完成实名认证", ShadowToast.getTextOfLatestToast());
    }
}
