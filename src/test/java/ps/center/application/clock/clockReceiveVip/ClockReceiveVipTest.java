/*
 * Exercises the clock-in-for-VIP flow, opened from the pay page's clock icon, against the StandIn
 * server, whose passDays moves its date forward. Before each test the app config is loaded, a
 * DataChangeManager callback records every change code, and PayManager opens the pay page. Each
 * test then opens the clock page with open() and clocks in through the tips dialog's look-ad
 * button. It asserts on the dialog that follows and on the streak counter: one clock-in per day,
 * make-ups for missed days while they last, and a single VIP grant at the target streak.
 */
package ps.center.application.clock.clockReceiveVip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import ps.center.application.R;
import ps.center.application.manager.PayManager;
import ps.center.application.pay.PayActivity;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.DataChanger.DataChangeManager;

/** Clock-in for VIP as the pay page's clock icon opens it (config "1": 7 days for a week's VIP, 2 make-ups). */
@RunWith(RobolectricTestRunner.class)
public class ClockReceiveVipTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Holds the change codes in the order they arrive; the grant test expects exactly 5 and then
     * 1.
     */
    private final List<Integer> codes = new ArrayList<>();
    private PayActivity payPage;

    /**
     * Polls until the activity has started something. getNextStartedActivity removes the intent it
     * returns, so each call yields a later start, and the one-element array carries the intent out
     * of the lambda.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Before
    public void openPayPage() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        DataChangeManager.get().registerChangCallBack((code, value) -> codes.add(code));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through PayManager makes the pay page start from the same intent the app would
        // build; that intent is taken from the host and replayed to create PayActivity.
        new PayManager(host, "后置付费", 0).go();
        payPage = Robolectric.buildActivity(PayActivity.class, next(host)).setup().get();
    }

    private ClockReceiveVipActivity open() throws InterruptedException {
        View icon = payPage.findViewById(R.id.clockBtn);
        // The clock icon only becomes visible after the pay page has loaded, so the click waits
        // for it.
        until(() -> icon.getVisibility() == View.VISIBLE);
        icon.performClick();
        ClockReceiveVipActivity page = Robolectric.buildActivity(ClockReceiveVipActivity.class, next(payPage)).setup().get();
        RecyclerView days = page.findViewById(R.id.list);
        // Seven day items, the target streak, mean the page has loaded its state from the server;
        // tests assert on the counters only after this.
        until(() -> days.getAdapter().getItemCount() == 7);
        return page;
    }

    /** Runs the click and returns the dialog it leads to (past the plain loading dialog). */
    private static Dialog dialogAfter(View view) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        // Waits for a newer dialog whose class is a subclass of Dialog. A plain Dialog, the
        // loading one, does not count, so the result is the dialog that reports the outcome.
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().getClass() != Dialog.class);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the clock button, then "look at an ad" in the tips dialog. */
    private static Dialog clockIn(Activity page, String tips) throws InterruptedException {
        Dialog dialog = dialogAfter(page.findViewById(R.id.clockBtn));
        assertEquals(tips, text(dialog.findViewById(R.id.tipsText)));
        // The look-ad button in the tips dialog leads to the result dialog, which the callers
        // check by type and text.
        return dialogAfter(dialog.findViewById(R.id.lookAd));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aDaysClockInCountsOnce() throws InterruptedException {
        ClockReceiveVipActivity page = open();
        assertEquals("0", text(page.findViewById(R.id.totalDay)));
        assertEquals("7天", text(page.findViewById(R.id.targetDay)));
        assertEquals("周", text(page.findViewById(R.id.vipType)));
        Dialog done = clockIn(page, "连续打卡 7 天可免费领取周会员哦，快去打卡吧~");
        assertTrue(done instanceof ClockSuccessDialog);
        assertEquals("你已成功连续打卡 1 天了\n继续加油奥～", text(done.findViewById(R.id.tipsText)));
        assertEquals("1", text(page.findViewById(R.id.totalDay)));

        // today is clocked: the button does nothing more
        int shown = ShadowDialog.getShownDialogs().size();
        page.findViewById(R.id.clockBtn).performClick();
        // An unchanged count of shown dialogs proves the second tap opened nothing.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void missedDaysAreMadeUpWhileMakeUpsLast() throws InterruptedException {
        clockIn(open(), "连续打卡 7 天可免费领取周会员哦，快去打卡吧~");
        // After the day-1 clock-in, passing four days puts today on day 5 and leaves days 2, 3 and
        // 4 missed, which is three gaps against the two make-ups allowed.
        standIn.server.passDays(4);
        ClockReceiveVipActivity page = open();
        for (int days = 2; days <= 3; days++) {
            // Each make-up fills one missed day. The tips show the streak before the clock-in (1,
            // then 2) and the counter after it (2, then 3).
            Dialog done = clockIn(page, "您已连续打卡 " + (days - 1) + " 天，离你成功还差一点点快去补卡吧～");
            assertTrue(done instanceof ClockBuSuccessDialog);
            assertEquals(String.valueOf(days), text(page.findViewById(R.id.totalDay)));
        }

        // the third missed day: no make-up left, and the screen closes
        Dialog none = dialogAfter(page.findViewById(R.id.clockBtn));
        // With the two make-ups used, the third missed day can't be filled, and the button leads
        // straight to ClockNotNumberDialog without the look-ad step.
        assertTrue(none instanceof ClockNotNumberDialog);
        none.findViewById(R.id.submit).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theServerGrantsVipAtTheTargetStreakOnce() throws InterruptedException {
        clockIn(open(), "连续打卡 7 天可免费领取周会员哦，快去打卡吧~");
        // Clocking in once on each of the next five days takes the streak from 1 to 6; each tip
        // shows the streak before that day's clock-in.
        for (int days = 1; days < 6; days++) {
            standIn.server.passDays(1);
            clockIn(open(), "您已连续打卡 " + days + " 天，离你成功还差一点点快去打卡吧～");
        }
        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        // A streak of six is one short of the target, so the server has not made the user VIP yet.
        assertFalse(user.await().data.isVip);

        standIn.server.passDays(1);
        ClockReceiveVipActivity page = open();
        // The seventh consecutive clock-in reaches the target, and the result is the grant dialog
        // rather than a plain success.
        Dialog granted = clockIn(page, "您已连续打卡 6 天，离你成功还差一点点快去打卡吧～");
        assertTrue(granted instanceof ClockGetSuccessDialog);
        assertEquals("连续打卡完成\n恭喜您领取周会员", text(granted.findViewById(R.id.tipsText)));
        granted.findViewById(R.id.submit).performClick();
        assertTrue(page.isFinishing());
        until(() -> codes.contains(1));
        // Exactly two change events arrive, 5 before 1; 1 is also the code AdScenesTest sends
        // after a paid order makes the user VIP.
        assertEquals(List.of(5, 1), codes);
        assertTrue(CenterConstant.getUser().isVip);
        // The grant also closes the pay page that opened the flow.
        assertTrue(payPage.isFinishing());

        // no second grant: the screen says the VIP was already claimed
        standIn.server.passDays(1);
        // The page is built without the pay page's intent, which shows that it runs on its own
        // too.
        page = Robolectric.buildActivity(ClockReceiveVipActivity.class).setup().get();
        RecyclerView days = page.findViewById(R.id.list);
        until(() -> days.getAdapter().getItemCount() == 7);
        page.findViewById(R.id.clockBtn).performClick();
        // Idling the main looper lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已经通过打卡方式领取过会员啦，如需使用请购买我们的会员~", ShadowToast.getTextOfLatestToast());
    }
}
