package ps.center.centerinterface.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
public class CenterHttpTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void smsLoginKeepsTheSessionThatLaterCallsSend() throws InterruptedException {
        Answer<Object> sent = new Answer<>();
        CenterHttp.get().getPhoneCode("13800138000", sent);
        assertNull(sent.await().code);

        Answer<CreateApp> wrong = new Answer<>();
        CenterHttp.get().codeLogin("abc", "13800138000", wrong);
        assertEquals(Integer.valueOf(400), wrong.await().code);
        assertEquals("验证码错误", wrong.msg);

        Answer<CreateApp> login = new Answer<>();
        CenterHttp.get().codeLogin(standIn.server.smsCode("13800138000"), "13800138000", login);
        assertEquals(login.await().data.uid, Save.instance.getLong("uid", 0));

        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        user.await();
        assertTrue(CenterConstant.getUser().isSign);
        assertEquals("138****8000", CenterConstant.getUser().username);
        assertFalse(CenterConstant.getUser().isVip);

        Save.instance.put("param", "stale");
        Answer<User> refused = new Answer<>();
        CenterHttp.get().getUserInfo(refused);
        assertEquals(Integer.valueOf(401), refused.await().code);
        assertEquals("登录已失效，请重新登录", refused.msg);
    }
}
