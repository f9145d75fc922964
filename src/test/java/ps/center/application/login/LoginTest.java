/*
 * Tests the SMS login dialog's checks and its resend countdown against the StandIn server. Each
 * test starts with the app config fetched and a bare activity to host the login dialogs. The test
 * rejects a ten-digit number before any request, fails a login with a wrong code while the dialog
 * stays open, and then tracks how the send button's visibility follows the phone field once the
 * countdown ends.
 */
package ps.center.application.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private Activity activity;

    @Before
    public void setUp() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String toast() {
        // Toasts are shown through the main looper, so it is idled before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsLoginRefusesAShortPhoneAndAWrongCode() throws InterruptedException {
        // the logins that succeed, SMS and WeChat, refresh the Mine tab's header in MineFragmentTest
        LoginManager.login(activity, 0);
        ((LoginDialog) ShadowDialog.getLatestDialog()).binding.numberLoginBtn.performClick();
        LoginNumberDialog dialog = (LoginNumberDialog) ShadowDialog.getLatestDialog();
        // Ten digits fail the phone check and end with a toast, with no request to the server.
        dialog.binding.phone.setText("1380013800");
        dialog.binding.sendCode.performClick();
        assertEquals("请输入正确的手机号码", toast());

        dialog.binding.phone.setText("13800138000");
        dialog.binding.sendCode.performClick();
        // The server records a code for the number once the send request arrives, and the test
        // waits for that.
        until(() -> standIn.server.smsCode("13800138000") != null);
        dialog.binding.checkbox.performClick();
        dialog.binding.code.setText("abc");
        dialog.binding.loginBtn.performClick();
        // The login button is re-enabled once the server has answered, so this waits for the reply
        // to the failed login.
        until(() -> dialog.binding.loginBtn.isEnabled());
        assertEquals("请检查手机号和验证码是否正确", toast());
        // A wrong code leaves the user unsigned and the dialog open for another try.
        assertFalse(CenterConstant.getUser().isSign);
        assertTrue(dialog.isShowing());

        // a number cleared during the countdown hides the send button at its end; a new one shows it
        dialog.binding.phone.setText("");
        // 61 s of main-looper time runs the countdown started by the second send to its end while
        // the phone field is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, dialog.binding.sendCode.getVisibility());
        dialog.binding.phone.setText("13800138001");
        assertEquals(View.VISIBLE, dialog.binding.sendCode.getVisibility());
    }
}
