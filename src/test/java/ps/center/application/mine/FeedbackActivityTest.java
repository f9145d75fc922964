/*
 * Fills in FeedbackActivity's form and submits it to the StandIn server. A submit without a
 * problem type is refused with a toast. After the third item is picked in FeedbackTypeDialog, the
 * type label, the content and the phone number reach the server as one feedback entry, and the
 * page finishes with a confirmation toast.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import ps.center.application.databinding.BusinessActivityFeedbackBinding;

import ps.center.library.http.base.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void sendsTheFeedbackWithThePickedType() throws InterruptedException {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The generated binding is bound to the root of the page's layout, the first child of
        // android.R.id.content.
        BusinessActivityFeedbackBinding binding = BusinessActivityFeedbackBinding.bind(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        binding.editV.setText("计数偶尔漏掉");
        binding.submit.performClick();
        // Idling the main looper shows the refusal toast; no feedback is sent without a type.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        binding.messageType.performClick();
        ((FeedbackTypeDialog) ShadowDialog.getLatestDialog()).binding.item3.performClick();
        assertEquals("计数不准", binding.feedbackType.getText().toString());
        binding.phoneEdit.setText("13700137000");
        binding.submit.performClick();
        // The page finishes only after the server has answered, so this polls rather than idling
        // once.
        until(page::isFinishing);
        // Exactly one entry proves the refused first submit sent nothing.
        assertEquals(1, standIn.server.feedbacks().size());
        Map<String, String> sent = standIn.server.feedbacks().get(0);
        assertEquals("计数不准", sent.get("type"));
        assertEquals("计数偶尔漏掉", sent.get("content"));
        assertEquals("13700137000", sent.get("phone"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("反馈已提交"));
    }
}
