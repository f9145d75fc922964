/*
 * Checks that TestLiteAdMineFragment, given an app id and the ad id "lite-4", fills its adLayout
 * with a NativeAdView served by a LiteAdServer and reports a show to that server each time the
 * page is created. The test points the litead.host property at the server before LiteAdInit runs;
 * stopLiteAd unregisters the page, stops the server and clears the property.
 */
package ps.center.application.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ps.center.library.http.base.StandIn.until;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.elvazo.litead.LiteAdLoaderTest;
import com.elvazo.litead.views.nativead.NativeAdView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ps.center.adsdk.litead.LiteAdInit;
import ps.center.application.R;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.DataChanger.DataChangeManager;
import standin.server.LiteAdServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiteAdLoaderTest.FileImageDecoder.class)
public class TestLiteAdMineFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private LiteAdServer liteAd;
    private TestLiteAdMineFragment page;

    @After
    public void stopLiteAd() {
        DataChangeManager.get().unregisterChangCallBack(page);
        liteAd.stop();
        System.clearProperty("litead.host");
    }

    @Test
    public void showsTheLiteNativeAdOfItsAdIdAndReportsItsShow() throws Exception {
        // Port 0 lets the server take any free port; its baseUrl carries the one it got.
        liteAd = LiteAdServer.start(0);
        System.setProperty("litead.host", liteAd.baseUrl());
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        // The SDK is initialised on the host before the fragment is added and asks for its ad.
        new LiteAdInit().initializeLiteAd(host, "wx0000000000000000");

        page = new TestLiteAdMineFragment("wx0000000000000000", "lite-4");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FrameLayout adLayout = page.requireView().findViewById(R.id.adLayout);
        // The ad loads asynchronously, so wait until a view has been put into the layout.
        until(() -> adLayout.getChildCount() > 0);
        assertTrue(adLayout.getChildAt(0) instanceof NativeAdView);
        // The show report follows the ad view, so it too is waited on.
        until(() -> liteAd.hits("show").size() == 1);
        assertEquals("lite-4", liteAd.hits("show").get(0).params().get("tag"));

        // the system rebuilds the page, with its ids, after a configuration change
        controller.recreate();
        // recreate destroys and rebuilds the activity, and its fragment manager restores a new
        // page instance; the field is updated so stopLiteAd unregisters that one.
        page = (TestLiteAdMineFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The rebuilt page reports a second show with the same tag.
        until(() -> liteAd.hits("show").size() == 2);
        assertEquals("lite-4", liteAd.hits("show").get(1).params().get("tag"));
    }
}
