/*
 * Runs FreeManager's free-trial flows against the StandIn server's config: a trial limited by time
 * and one limited by count. Every outcome lands in heard, from claim's success and error callbacks
 * as the status name, from use()'s refusal and allowed branches, and from the time-over listener.
 * Each test therefore checks the whole order of events in one list.
 */
package ps.center.business.utils.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ps.center.application.R;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateOrder;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;

@RunWith(RobolectricTestRunner.class)
// the trial's clock is System.currentTimeMillis: instrumented, it runs on the main looper's clock
@Config(instrumentedPackages = "ps.center.business.utils.free")
public class FreeManagerTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void startApp() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Both callbacks record the status name, so success and refusal are told apart only by the
     * name.
     */
    private final FreeManager.ReceiveFreeVipListener claim = new FreeManager.ReceiveFreeVipListener() {
        @Override
        public void receiveFreeUserSuccess(FreeReceiveStatus status) {
            heard.add(status.name());
        }

        @Override
        public void receiveFreeUserErr(FreeReceiveStatus status) {
            heard.add(status.name());
        }
    };

    /**
     * The third argument runs when use is allowed and records "use"; a refusal records "notFree".
     */
    private void use() {
        FreeManager.get().use(activity, new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object data) {
            }

            @Override
            public void notFree() {
                heard.add("notFree");
            }
        }, () -> heard.add("use"));
    }

    @Test
    public void theTrialByTimeIsClaimedOnceAndRunsOut() {
        FreeManager.get().registerFreeTimeOverListener(() -> heard.add("timeOver"));
        // Before any claim, use is refused.
        use();
        FreeManager.get().receiveFreeUser(claim);
        // A second claim is turned down with FREE_RECEIVE_OVER.
        FreeManager.get().receiveFreeUser(claim);
        // While the trial runs, the HTTP header value is "1".
        assertEquals("1", FreeManager.get().getHttpHeaderToIsTrial());
        use();
        // With the package instrumented, currentTimeMillis follows this looper clock, so 30
        // minutes later the trial has ended and the time-over listener has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("0", FreeManager.get().getHttpHeaderToIsTrial());
        use();
        assertEquals(List.of("notFree", "RECEIVE_SUCCESS", "FREE_RECEIVE_OVER", "use", "timeOver", "notFree"), heard);
    }

    @Test
    public void theTrialByCountSpendsOneUseEachTimeAndIsRefusedToAVip() throws InterruptedException {
        AppConfig config = BusinessConstant.getConfig();
        // Switches the trial from time to count, with two uses.
        config.standard_conf.free_control.func.free_time_sw = "0";
        config.standard_conf.free_control.func.free_num_sw = "1";
        config.standard_conf.free_control.func.free_num = "2";
        BusinessConstant.setConfig(config);
        FreeManager.get().receiveFreeUser(claim);
        // Each use raises a dialog with the remaining count, 2 then 1; submitting it spends one
        // use.
        for (int left = 2; left > 0; left--) {
            use();
            TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.desc);
            assertEquals("您还有 " + left + " 次免费使用机会", desc.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        }
        // With no uses left, use is refused.
        use();
        assertEquals(List.of("RECEIVE_SUCCESS", "use", "use", "notFree"), heard);

        heard.clear();
        Answer<CreateOrder> order = new Answer<>();
        // An order paid on the server makes the user a VIP.
        CenterHttp.get().createOrder("102", "zfb", order);
        standIn.server.markPaid(order.await().data.order_id);
        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        assertTrue(user.await().data.isVip);
        // A VIP's claim is refused, yet use still goes through.
        FreeManager.get().receiveFreeUser(claim);
        use();
        assertEquals(List.of("VIP_NOT_CAN_RECEIVE", "use"), heard);
    }
}
