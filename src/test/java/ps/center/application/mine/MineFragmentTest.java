/*
 * Drives MineFragment inside a bare FragmentActivity against the StandIn rule's server. Each test
 * first loads the app config and the current user, then attaches the fragment, clicks its views
 * and checks what it shows, which dialogs it raises or which activity it starts. Server answers
 * arrive on other threads, so every check that depends on them goes through until, which keeps
 * idling the main looper until the condition holds. Activities the fragment starts are taken from
 * the host's shadow and, where the flow goes on, built by hand from the captured intent. The
 * fragment's DataChangeManager registration is the one piece of state the tests remove themselves.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import ps.center.application.R;
import ps.center.application.dialog.IdentityAuthenticationTipsDialog;
import ps.center.application.login.LoginDialog;
import ps.center.application.login.LoginManager;
import ps.center.application.login.LoginNumberDialog;
import ps.center.application.manager.WeChat;
import ps.center.application.pay.H5PayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateOrder;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.utils.Super;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.webview.NativeWebActivity;
import standin.wechat.StandInWeChat;

/** The Mine tab as MainActivity hosts it, on the stand-in server's app config and accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MineFragmentTest {
    /**
     * Before each test the rule clears DataChangeManager's callbacks, starts a server on a free
     * port and points center.host at it; afterwards it stops the server. standIn.server hands out
     * SMS codes and marks orders paid.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * The app config as the server returned it in startApp; the switch test edits it and installs
     * it with BusinessConstant.setConfig before open().
     */
    private AppConfig config;
    private FragmentActivity host;
    private MineFragment mine;

    @Before
    public void startApp() throws InterruptedException {
        // await idles the main looper until end() arrives, so config is filled before the user is
        // fetched.
        Answer<AppConfig> appConfig = new Answer<>();
        BusHttp.config().getAppConfig(appConfig);
        config = appConfig.await().data;
        fetchUser();
    }

    /** The tab never unregisters: it lives as long as the app's process. */
    @After
    public void endProcess() {
        // Removes the fragment from DataChangeManager's callbacks once the test ends.
        DataChangeManager.get().unregisterChangCallBack(mine);
    }

    /**
     * Blocks until the server's user answer has ended; await throws AssertionError after 10 s. The
     * answer itself is not checked here.
     */
    private static void fetchUser() throws InterruptedException {
        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        user.await();
    }

    private void open() {
        // setup() takes the host through create, start and resume, so the fragment is added to a
        // resumed activity.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mine = new MineFragment();
        // commitNow attaches the fragment and its view synchronously, so requireView works on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Lets posted work, such as the first layout of the settings list, run before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not in the fragment's view.
     */
    private String text(int id) {
        return ((TextView) mine.requireView().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return mine.requireView().findViewById(id).getVisibility();
    }

    /**
     * Searches only the RecyclerView's attached children, which are the rows that got laid out;
     * the h1000dp qualifier on the class gives the list that height.
     */
    private View row(String title) {
        // Idle first, so pending adapter updates are laid out before the search.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = mine.requireView().findViewById(R.id.settings);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Reached when no attached row carries that title.
        throw new AssertionError("no row " + title);
    }

    /**
     * Titles come back in on-screen order, so a list comparison also checks the order of the rows.
     */
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = mine.requireView().findViewById(R.id.settings);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private Intent opened(String rowTitle) throws InterruptedException {
        row(rowTitle).performClick();
        return started();
    }

    private Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // the one-element array carries the intent out of the lambda.
        until(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Types the number, asks for a code, waits until the server has issued one for that number,
     * types that code, ticks the agreement and taps login, in that order.
     */
    private void enterSmsCode(LoginNumberDialog dialog, String phone) throws InterruptedException {
        dialog.binding.phone.setText(phone);
        dialog.binding.sendCode.performClick();
        until(() -> standIn.server.smsCode(phone) != null);
        dialog.binding.code.setText(standIn.server.smsCode(phone));
        dialog.binding.checkbox.performClick();
        dialog.binding.loginBtn.performClick();
    }

    /** From the VIP banner: the pay page, the picked item paid with WeChat on the H5 cashier, the order marked paid. */
    private void buyFromBanner(int item) throws InterruptedException {
        mine.requireView().findViewById(R.id.vipBannerLayout).performClick();
        Intent intent = started();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric never launches a started activity itself, so the pay page is built from the
        // captured intent.
        PayActivity page = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) page.findViewById(R.id.list)).getChildAt(item).performClick();
        page.findViewById(R.id.pay_btn).performClick();
        // The latest dialog is the pay-method dialog; its submit goes on to the H5 cashier.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Intent h5 = started();
        // The order is marked paid before the cashier opens, so the check made after the page
        // loads finds it paid.
        standIn.server.markPaid(h5.getStringExtra("orderId"));
        H5PayActivity cashier = Robolectric.buildActivity(H5PayActivity.class, h5).setup().get();
        WebView webView = cashier.findViewById(R.id.web_view);
        // The shadow WebView loads nothing, so the page-finished callback is called by hand with
        // the cashier's url.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, h5.getStringExtra("url"));
        // Moves the looper clock 2.2 s so the cashier's delayed work after page load runs and
        // shows its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        // Confirming starts the order check that refreshes the user.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    @Test
    public void theHeaderAndVipBannerFollowSmsLoginPaidOrdersAndLogout() throws InterruptedException {
        open();
        assertEquals("游客", text(R.id.userName));
        assertEquals(View.GONE, visibility(R.id.userInfoGotoImg));
        assertEquals("成为超级会员 ", text(R.id.vipBannerTitle));
        assertEquals("享受所有会员权益", text(R.id.vipBannerDesc));
        assertEquals("开通", text(R.id.vipBannerBtn));

        // Tapping the guest header raises LoginDialog, whose number-login button opens
        // LoginNumberDialog.
        mine.requireView().findViewById(R.id.userInfoLayout).performClick();
        ((LoginDialog) ShadowDialog.getLatestDialog()).binding.numberLoginBtn.performClick();
        enterSmsCode((LoginNumberDialog) ShadowDialog.getLatestDialog(), "13800138000");
        // The header masks the middle four digits: 13800138000 is shown as 138****8000.
        until(() -> text(R.id.userName).equals("138****8000"));
        assertEquals(View.VISIBLE, visibility(R.id.userInfoGotoImg));

        // the monthly item: 31 days
        buyFromBanner(0);
        // Waited on, because the banner changes only after the order check and the user refresh
        // have come back.
        until(() -> text(R.id.vipBannerTitle).equals("您已是超级会员 "));
        // LocalDate.toString gives yyyy-MM-dd, so this also checks the banner's date format.
        assertEquals("到期时间:" + LocalDate.now().plusDays(31), text(R.id.vipBannerDesc));
        assertEquals("续费", text(R.id.vipBannerBtn));
        assertEquals(View.VISIBLE, visibility(R.id.vipBannerBtn));

        // Item 2 is the lifetime one: after it the banner's button is hidden.
        buyFromBanner(2);
        until(() -> text(R.id.vipBannerTitle).equals("您已是永久超级会员 "));
        assertEquals("到期时间:终身使用", text(R.id.vipBannerDesc));
        assertEquals(View.GONE, visibility(R.id.vipBannerBtn));
        // A lifetime member's banner starts nothing; the 300 ms sleep and the idle give background
        // work its chance before the empty check.
        mine.requireView().findViewById(R.id.vipBannerLayout).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());

        // logging out on the about page leaves a guest who is offered VIP again
        MoreSettingActivity about = Robolectric.buildActivity(MoreSettingActivity.class, opened("关于我们")).setup().get();
        // On the about page item5 is the logout entry.
        about.findViewById(R.id.item5).performClick();
        until(() -> text(R.id.userName).equals("游客"));
        assertEquals("成为超级会员 ", text(R.id.vipBannerTitle));
        assertEquals(View.VISIBLE, visibility(R.id.vipBannerBtn));
    }

    @Test
    public void weChatLoginFromTheHeaderRefreshesItOnceThePhoneIsBound() throws InterruptedException {
        open();
        mine.requireView().findViewById(R.id.userInfoLayout).performClick();
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        // First tap without the agreement ticked: only a toast, no WeChat request.
        login.binding.loginBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先勾选同意协议和条款", ShadowToast.getTextOfLatestToast());
        login.binding.checkbox.performClick();
        login.binding.loginBtn.performClick();
        // Answers the WeChat request that the second tap started.
        StandInWeChat.answer(started(), WeChat.getInstance());
        // This WeChat account has no phone yet, so binding is asked for and the header stays a
        // guest until it is done.
        until(() -> ShadowDialog.getLatestDialog() instanceof LoginNumberDialog);
        assertEquals("游客", text(R.id.userName));

        LoginNumberDialog bind = (LoginNumberDialog) ShadowDialog.getLatestDialog();
        enterSmsCode(bind, "13900139000");
        until(() -> text(R.id.userName).equals("139****9000"));
        assertEquals(View.VISIBLE, visibility(R.id.userInfoGotoImg));
        // Binding the phone also closes the first login dialog.
        assertFalse(login.isShowing());

        // the next login of the same WeChat account finds the phone bound
        boolean[] bound = {false};
        // bound is asserted at once, so the callback ran synchronously here, and no new dialog was
        // raised.
        LoginManager.checkUploadBindPhone(host, result -> bound[0] = result);
        assertTrue(bound[0]);
        assertSame(bind, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachRowOpensWhatItNames() throws InterruptedException {
        // Set before open() so the rows are built from the server's switches as sent.
        BusinessConstant.setConfig(config);
        open();
        assertEquals(List.of("问题反馈", "关于我们", "邀请好友", "欢迎评分", "在线客服", "电话客服", "免费试玩", "实名认证",
                "投诉举报", "退款投诉"), rows());

        assertEquals(FeedbackActivity.class.getName(), opened("问题反馈").getComponent().getClassName());
        assertEquals(MoreSettingActivity.class.getName(), opened("关于我们").getComponent().getClassName());
        assertEquals(ComplaintActivity.class.getName(), opened("投诉举报").getComponent().getClassName());
        Intent online = opened("在线客服");
        assertEquals(NativeWebActivity.class.getName(), online.getComponent().getClassName());
        // The online-service page is the server's base URL plus /service.html.
        assertEquals(standIn.server.baseUrl() + "/service.html", online.getStringExtra("url"));
        Intent refund = opened("退款投诉");
        assertEquals("退款投诉", refund.getStringExtra("title"));
        assertEquals(R.mipmap.business_img_close, refund.getIntExtra("closeIcon", 0));
        assertEquals(standIn.server.baseUrl() + "/complaint.html?uid=0&packet=official&version=1.0"
                + "&app_id=1109", refund.getStringExtra("url"));

        // Rating and phone service open dialogs instead of activities; the free-trial row claims a
        // trial and toasts.
        row("欢迎评分").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScoreDialog);
        row("电话客服").performClick();
        assertEquals("客服电话：400-000-0000", ((ServiceDialog) ShadowDialog.getLatestDialog()).binding.content.getText().toString());
        row("免费试玩").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("免费试用资格领取成功", ShadowToast.getTextOfLatestToast());

        StandInWeChat.answer(opened("邀请好友"), WeChat.getInstance());
        // shares keeps every share made so far, so the last element is this invite.
        WXMediaMessage shared = StandInWeChat.shares.get(StandInWeChat.shares.size() - 1).message;
        assertEquals("AI跳绳", shared.title);
        assertEquals(standIn.server.baseUrl() + "/share.html", ((WXWebpageObject) shared.mediaObject).webpageUrl);

        // the check itself: IdentityAuthenticationManagerTest
        TextView identity = row("实名认证").findViewById(R.id.statusText);
        // The status text fills in only after the identity check answers, hence until.
        until(() -> identity.getText().toString().equals("未认证"));
        row("实名认证").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof IdentityAuthenticationTipsDialog);
    }

    @Test
    public void rowsFollowTheirSwitchesAndVipOnlyRowsWaitForAPaidOrder() throws InterruptedException {
        AppConfig.StandardConfBean conf = config.standard_conf;
        // With is_vip "1" the share and rating rows are left out for a non-VIP, while the
        // online-service row stays but answers with a toast instead of a page.
        conf.share_control.func.is_vip = "1";
        conf.rating_pop.func.is_vip = "1";
        conf.customer_service.func.is_vip = "1";
        // pop_sw "0" drops the phone-service row, and the two complaint switches drop the identity
        // and tip-off rows.
        conf.customer_service.func.pop_sw = "0";
        conf.complaint_control.func.authentication_sw = "0";
        conf.complaint_control.func.tip_off = "0";
        BusinessConstant.setConfig(config);
        open();
        // Traced from the edits: of the ten rows, share, rating, phone service, identity and
        // tip-off are gone, leaving five.
        assertEquals(List.of("问题反馈", "关于我们", "在线客服", "免费试玩", "退款投诉"), rows());
        row("在线客服").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Vip专属特权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // a paid order, then the user fetched again as the pay page does
        Answer<CreateOrder> order = new Answer<>();
        // An order made directly through CenterHttp and marked paid on the server, outside the pay
        // page.
        CenterHttp.get().createOrder("101", "wx", order);
        standIn.server.markPaid(order.await().data.order_id);
        fetchUser();
        // The fragment rebuilds its rows on this event; fetching the user alone leaves the guest
        // layout in place.
        DataChangeManager.get().change(1, "");
        // As a VIP the share and rating rows come back and the free-trial row goes away.
        assertEquals(List.of("问题反馈", "关于我们", "邀请好友", "欢迎评分", "在线客服", "退款投诉"), rows());
        assertEquals(NativeWebActivity.class.getName(), opened("在线客服").getComponent().getClassName());
    }
}
