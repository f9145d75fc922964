/*
 * Drives two business pages through their ad scenes with the AdStandIn rule, which starts and
 * loads the ad networks before each test. The first test covers the uninstall page: a splash and
 * two inserts, then a third scene that hands off to the app's system settings once its insert
 * closes. The second covers the Mine tab's banner, which clears once a paid order makes the user
 * VIP. Ads are dismissed by clicking views found by their text, and the tests wait with until or
 * idleFor on the Robolectric clock.
 */
package ps.center.application.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.adsdk.AdStandIn.click;
import static ps.center.adsdk.AdStandIn.find;
import static ps.center.adsdk.AdStandIn.until;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ps.center.adsdk.AdStandIn;
import ps.center.adsdk.view.SplashAdDialog;
import ps.center.application.R;
import ps.center.application.mine.MineFragment;
import ps.center.centerinterface.bean.CreateOrder;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Answer;
import ps.center.views.DataChanger.DataChangeManager;

/** The business pages' ad scenes on the stand-in server's default rule template and the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public class AdScenesTest {
    @Rule
    public final AdStandIn ads = new AdStandIn();

    @Before
    public void start() {
        // Every test starts with filled ad caches; a test that shows a scene again calls refill
        // first.
        ads.startAndLoad();
    }

    /**
     * Assumes an insert page is open: insertPage returns null when none is, and this line would
     * then throw a NullPointerException.
     */
    private void closeInsert() {
        click(ads.insertPage().getWindow().getDecorView(), "关闭");
    }

    @Test
    public void theUninstallPageRunsScenes10To12AndOpensTheAppSettingsAfterScene12() {
        ActivityController<UninstallActivity> controller = Robolectric.buildActivity(UninstallActivity.class).setup();
        try {
            // Nothing shows at setup; the splash only appears once 200 ms of the clock have
            // passed.
            assertNull(ShadowDialog.getLatestDialog());
            AdStandIn.idleFor(200);
            assertTrue(ShadowDialog.getLatestDialog() instanceof SplashAdDialog);
            // Skipping the splash lets the sequence go on to two inserts, each closed in turn,
            // after which no insert page is left.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳过");
            closeInsert();
            closeInsert();
            assertNull(ads.insertPage());

            // the networks look at their caches every 800 ms of the clock and load what was taken
            ads.refill();
            // The uninstall button runs the last scene, and its single insert has to close before
            // the page starts the settings intent checked below.
            controller.get().findViewById(R.id.uninstallBtn).performClick();
            closeInsert();
            Intent settings = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:com.elvazo.aidance", settings.getDataString());
        } finally {
            // not finish(): the page ends the process when it finishes
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theMineTabShowsItsBannerAdUntilTheUserIsVip() throws InterruptedException {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // view and ad layout exist right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        FrameLayout adLayout = mine.requireView().findViewById(R.id.adLayout);
        until(() -> adLayout.getChildCount() > 0);
        assertNotNull(find(adLayout, "csj banner ad"));

        Answer<CreateOrder> order = new Answer<>();
        CenterHttp.get().createOrder("101", "wx", order);
        // Marking the created order as paid on the server makes the user info fetched next report
        // the user as VIP.
        ads.server.markPaid(order.await().data.order_id);
        Answer<User> user = new Answer<>();
        CenterHttp.get().getUserInfo(user);
        user.await();
        // Change code 1 tells the registered callbacks, the fragment among them, to react; the
        // idle runs the layout update they post.
        DataChangeManager.get().change(1, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adLayout.getChildCount());
        assertEquals(View.GONE, adLayout.getVisibility());
        // Removes the fragment's callback from DataChangeManager so it does not outlive this test.
        DataChangeManager.get().unregisterChangCallBack(mine);
    }
}
