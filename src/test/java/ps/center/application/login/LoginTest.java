package ps.center.application.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ps.center.application.manager.WeChat;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import standin.wechat.StandInWeChat;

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
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void weChatLoginStoresTheUserAndAsksForAPhoneToBind() throws InterruptedException {
        LoginManager.login(activity, 0);
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        login.binding.loginBtn.performClick();
        assertEquals("请先勾选同意协议和条款", toast());

        login.binding.checkbox.performClick();
        login.binding.loginBtn.performClick();
        StandInWeChat.answer(shadowOf(activity.getApplication()).getNextStartedActivity(), WeChat.getInstance());
        until(() -> ShadowDialog.getLatestDialog() instanceof LoginNumberDialog);
        assertTrue(CenterConstant.getUser().isSign);
        assertTrue(CenterConstant.getUser().username.startsWith("微信用户"));
        assertTrue(login.isShowing());

        LoginNumberDialog bind = (LoginNumberDialog) ShadowDialog.getLatestDialog();
        assertEquals("绑定", bind.binding.loginBtn.getText().toString());
        bind.binding.phone.setText("13900139000");
        bind.binding.sendCode.performClick();
        until(() -> standIn.server.smsCode("13900139000") != null);
        bind.binding.code.setText(standIn.server.smsCode("13900139000"));
        bind.binding.checkbox.performClick();
        bind.binding.loginBtn.performClick();
        until(() -> !login.isShowing());
        assertFalse(bind.isShowing());
        assertEquals("13900139000", CenterConstant.getUser().phone);
        assertEquals("登录成功", toast());

        // the next login of the same WeChat account finds the phone bound
        boolean[] heard = {false};
        LoginManager.checkUploadBindPhone(activity, bound -> heard[0] = bound);
        assertTrue(heard[0]);
        assertSame(bind, ShadowDialog.getLatestDialog());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeTheServerSent() throws InterruptedException {
        LoginManager.login(activity, 0);
        ((LoginDialog) ShadowDialog.getLatestDialog()).binding.numberLoginBtn.performClick();
        LoginNumberDialog dialog = (LoginNumberDialog) ShadowDialog.getLatestDialog();
        dialog.binding.phone.setText("1380013800");
        dialog.binding.sendCode.performClick();
        assertEquals("请输入正确的手机号码", toast());

        dialog.binding.phone.setText("13800138000");
        dialog.binding.sendCode.performClick();
        until(() -> standIn.server.smsCode("13800138000") != null);
        dialog.binding.checkbox.performClick();
        dialog.binding.code.setText("abc");
        dialog.binding.loginBtn.performClick();
        until(() -> dialog.binding.loginBtn.isEnabled());
        assertEquals("请检查手机号和验证码是否正确", toast());
        assertFalse(CenterConstant.getUser().isSign);

        dialog.binding.code.setText(standIn.server.smsCode("13800138000"));
        dialog.binding.loginBtn.performClick();
        until(() -> !dialog.isShowing());
        assertTrue(CenterConstant.getUser().isSign);
        assertEquals("138****8000", CenterConstant.getUser().username);
    }
}
