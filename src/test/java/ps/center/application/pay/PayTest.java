/*
 * Checks PayManager's path to the pay page and the H5 cashier's handling of an order that was
 * never paid, against the StandIn server. startApp loads the app config, builds a plain host
 * activity and records each DataChangeManager event code in codes, which the unpaid-order test
 * compares at the end. openPayPage is the shared entry: go() on PayManager, then the PayActivity
 * built from the intent it started.
 */
package ps.center.application.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ps.center.application.R;
import ps.center.application.config.evnet.PayCustomListener;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.DataChanger.DataChangeManager;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Event codes in delivery order; StandIn's rule clears the callback list before startApp runs,
     * so only this test's events land here.
     */
    private final List<Integer> codes = new ArrayList<>();
    private Activity host;

    @Before
    public void startApp() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        DataChangeManager.get().registerChangCallBack((code, value) -> codes.add(code));
    }

    /**
     * Waits for and consumes the next activity the given activity started.
     */
    private Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private PayActivity openPayPage() throws InterruptedException {
        // go() fetches the pay page from the server and starts PayActivity from the host.
        new PayManager(host, "后置付费", 0).go();
        return Robolectric.buildActivity(PayActivity.class, nextStarted(host)).setup().get();
    }

    @Test
    public void goOpensThePayPageWithTheServersItemsUnlessTheHookSaysNo() throws InterruptedException {
        List<String> asked = new ArrayList<>();
        // A hook that returns false keeps go() from opening the page.
        PayManager.setPayCustomListener(new PayCustomListener() {
            @Override
            public boolean readyDataOpenPayActivityBefore(String id, PayPage payPage) {
                // Records the id and the item count: the server sends id 1 with three items.
                asked.add(id + " " + payPage.items.size());
                return false;
            }
        });
        try {
            new PayManager(host, "后置付费", 0).go();
            // The page data arrives asynchronously, so wait for the hook to be asked.
            until(() -> !asked.isEmpty());
            assertEquals(List.of("1 3"), asked);
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            PayManager.setPayCustomListener(new PayCustomListener() {
            });
        }

        PayActivity page = openPayPage();
        RecyclerView list = page.findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("月度会员", ((TextView) list.getChildAt(0).findViewById(R.id.typeName)).getText().toString());
        assertEquals("¥98", ((TextView) list.getChildAt(1).findViewById(R.id.price)).getText().toString());
        assertEquals("永久有效", ((TextView) list.getChildAt(2).findViewById(R.id.freeDay)).getText().toString());

        // the clock-in icon follows a finger dragging it, on a page that starts 100 px down the
        // screen (as below a status bar)
        View clock = page.findViewById(R.id.clockBtn);
        // Forced visible so the icon is laid out and receives touches.
        clock.setVisibility(View.VISIBLE);
        ((View) clock.getParent()).setTranslationY(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The finger grabs the icon 10 px right of and 20 px below its corner; moving to (200,
        // 300) must put the corner at (200 - 10, 300 - 20) = (190, 280) on screen, despite the
        // parent's 100 px shift.
        clock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        clock.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        int[] at = new int[2];
        clock.getLocationOnScreen(at);
        assertEquals(List.of(190, 280), List.of(at[0], at[1]));
    }

    @Test
    public void anUnpaidOrderLeavesTheUserWithoutVip() throws InterruptedException {
        // a paid order on the same path: MineFragmentTest's buyFromBanner
        PayActivity page = openPayPage();
        page.findViewById(R.id.pay_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The cashier is started by the pay page, not by the host.
        Intent h5 = nextStarted(page);
        assertEquals(standIn.server.baseUrl(), h5.getStringExtra("referer"));
        H5PayActivity cashier = Robolectric.buildActivity(H5PayActivity.class, h5).setup().get();
        WebView webView = cashier.findViewById(R.id.web_view);
        // The cashier loads exactly the url it was started with.
        assertEquals(h5.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, h5.getStringExtra("url"));
        // Lets the cashier's delayed step after page load run and raise its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        Dialog paySure = ShadowDialog.getLatestDialog();
        paySure.findViewById(R.id.submit).performClick();
        // The order check is asynchronous; the cashier finishes when it comes back unpaid.
        until(cashier::isFinishing);
        assertEquals("订单未支付成功", ShadowToast.getTextOfLatestToast());
        // A single event, code 6, is all that is delivered, and the pay page stays open.
        assertEquals(List.of(6), codes);
        assertFalse(page.isFinishing());

        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        // Both the server's answer and the app's cached user show no VIP.
        assertFalse(user.await().data.isVip);
        assertFalse(CenterConstant.getUser().isVip);
    }
}
