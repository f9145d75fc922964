package ps.center.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;

/**
 * The start-up ad path as the launcher runs it: ADManager.execute with the app config.
 */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    @Rule
    public final AdStandIn ads = new AdStandIn();

    @Test
    public void theAdModuleEndsInAdOverTrue() {
        ads.start();
        assertEquals(Boolean.TRUE, ads.adOver);
    }

    @Test
    public void theDefaultAdShowsTheCsjSplashAndEndsInAdOverFalseWhenItCloses() {
        AppConfig config = BusinessConstant.getConfig();
        config.standard_conf.ad_switch.func.ad_module_sw = "0";
        BusinessConstant.setConfig(config);
        ads.execute();
        AdStandIn.until(() -> shadowOf(ads.activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(ads.activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the ad page is built from it by hand.
        AdActivity page = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        AdStandIn.until(() -> AdStandIn.find(page.getWindow().getDecorView(), "csj splash ad") != null);
        // Null here shows the callback waits while the splash is on screen; only the click below
        // sets it.
        assertNull(ads.adOver);
        AdStandIn.click(page.getWindow().getDecorView(), "关闭");
        assertEquals(Boolean.FALSE, ads.adOver);
        assertTrue(page.isFinishing());
    }
}
