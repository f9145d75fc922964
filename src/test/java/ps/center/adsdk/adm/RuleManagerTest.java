package ps.center.adsdk.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ps.center.adsdk.AdStandIn.click;
import static ps.center.adsdk.AdStandIn.find;
import static ps.center.adsdk.AdStandIn.idleFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ps.center.adsdk.AdStandIn;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.adsdk.view.SplashAdDialog;
import ps.center.adsdk.view.dialog.AdShowCountHelper;
import ps.center.adsdk.view.dialog.ClearAdDialog;
import ps.center.adsdk.view.dialog.ExitAppAdDialog;
import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;

/**
 * Scenes run through RuleManager on the stand-in server's default rule template and the stand-in
 * ad networks (CSJ bids highest in every format).
 */
@RunWith(RobolectricTestRunner.class)
public class RuleManagerTest {
    /**
     * JUnit makes a new test instance for every test, so each test gets its own rule.
     */
    @Rule
    public final AdStandIn ads = new AdStandIn();
    /**
     * Counts how often the completion callback passed to executeRule has run. A scene that
     * completes once raises it by one.
     */
    private int done;

    @Before
    public void start() {
        ads.startAndLoad();
        done = 0;
    }

    /** Closes the insert page's ad with the network's own close control. */
    private void closeInsert() {
        InsertAdActivity page = ads.insertPage();
        assertNotNull("no insert page", page);
        click(page.getWindow().getDecorView(), "关闭");
    }

    @Test
    public void aSceneWhoseRuleIsOffOrHiddenForVipsEndsAtOnce() {
        // a scene set to fst without an fst rule
        AdShowRulesConfig rules = BusinessConstant.getAdShowRuleConfig();
        rules.scenes.stream().filter(s -> s.scene.equals("24")).forEach(s -> s.show_rule.fst = null);
        BusinessConstant.setAdShowRuleConfig(rules);
        // No idling is needed. The callback has already run when executeRule returns, so the scene
        // ends at once.
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_24, () -> done++);
        assertEquals(1, done);
        done = 0;

        // Scene 27 completes at once and opens no insert page.
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_27, () -> done++);
        assertEquals(1, done);
        assertNull(ads.insertPage());

        // For a VIP, feed scene 22 completes at once and also empties and hides the layout it was
        // given, removing the View added just before.
        User vip = new User();
        vip.isVip = true;
        CenterConstant.setUser(vip);
        FrameLayout layout = new FrameLayout(ads.activity);
        layout.addView(new View(ads.activity));
        RuleManager.get().executeRule(ads.activity, layout, Scenes.Scenes_22, () -> done++);
        // This is 2, not 1, because done still holds scene 27's call.
        assertEquals(2, done);
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void aCountSceneRunsOnEveryThirdCall() {
        // The first two calls of scene 23 complete at once with no ad. Only the third shows an
        // insert.
        for (int call = 1; call <= 2; call++) {
            RuleManager.get().executeRule(ads.activity, Scenes.Scenes_23, () -> done++);
            assertEquals(call, done);
            assertNull(ads.insertPage());
        }
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_23, () -> done++);
        // This is still 2 because the third call's completion waits until the insert is closed.
        assertEquals(2, done);
        closeInsert();
        assertEquals(3, done);

        // The caches are refilled so that an empty cache cannot explain what follows. The fourth
        // call starts a new count of three and completes at once.
        ads.refill();
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_23, () -> done++);
        assertEquals(4, done);
        assertNull(ads.insertPage());
    }

    @Test
    public void anFstSequenceAutoAdvancesThroughItsSlotsAndStopsAtTheGuaranteeWhenClosed() {
        // scene 24: splash, insert, reward; guarantee 1; auto change on (5 s each)
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_24, () -> done++);
        // The splash is shown as a dialog, not a page.
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof SplashAdDialog);
        assertNotNull(find(splash.getWindow().getDecorView(), "csj splash ad"));
        // With a 5 s auto change, the toast warning of the next ad comes at 4 s. The splash closes
        // at 5 s.
        idleFor(4000);
        assertEquals("1秒后展示下一个广告", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertFalse(splash.isShowing());

        InsertAdActivity insert = ads.insertPage();
        assertNotNull(find(insert.getWindow().getDecorView(), "csj insert ad"));
        // The insert page also finishes itself after 5 s.
        idleFor(5000);
        assertTrue(insert.isFinishing());

        // the last slot has no countdown: the user closes the reward video
        assertNotNull(find(ads.activity.getWindow().getDecorView(), "csj reward ad"));
        assertEquals(0, done);
        click(ads.activity.getWindow().getDecorView(), "关闭");
        assertEquals(1, done);
        // One exposure is counted for each slot: splash, insert and reward make 3.
        assertEquals(3, AdShowCountHelper.getCount());

        // the user closes the first ad: the guarantee of one is met
        ads.refill();
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_24, () -> done++);
        // Skipping the splash meets the guarantee of one ad. The sequence completes there and no
        // insert page follows.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳过");
        assertEquals(2, done);
        assertNull(ads.insertPage());
    }

    @Test
    public void aTrdRuleShowsAdsUntilItsTargetIsReached() {
        // scene 26: insert or reward at random, until their ecpm adds up to 800 (two CSJ ads at
        // 400), each next one from the caches as the last closes; the reward's countdown runs on
        // a real-time timer, kept from firing before the test closes the ad
        AdConstant.splashCountDownTimer = 600;
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_26, () -> done++);
        // Each round closes whichever ad came up: the insert page if there is one, otherwise the
        // reward on the activity.
        for (int shown = 0; shown < 2; shown++) {
            assertEquals(0, done);
            InsertAdActivity insert = ads.insertPage();
            click(insert != null ? insert.getWindow().getDecorView() : ads.activity.getWindow().getDecorView(), "关闭");
        }
        // After two ads at 400 each, 800 reaches the target, so the scene completes once with 2
        // exposures.
        assertEquals(1, done);
        assertEquals(2, AdShowCountHelper.getCount());
    }

    @Test
    public void aSecRuleShowsEachTypeUpToItsMaximumFromItsNetwork() {
        // scene 25: three of insert/reward, at most one insert and one reward (Kuaishou only)
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_25, () -> done++);
        // With at most one of each type, the two ads shown must be one insert and one reward. This
        // flag checks that the reward came.
        boolean reward = false;
        for (int shown = 0; shown < 2; shown++) {
            assertEquals(0, done);
            InsertAdActivity insert = ads.insertPage();
            if (insert != null) {
                click(insert.getWindow().getDecorView(), "关闭");
            } else {
                assertNotNull(find(ads.activity.getWindow().getDecorView(), "kwai reward ad"));
                reward = true;
                click(ads.activity.getWindow().getDecorView(), "关闭");
            }
            // The caches are refilled after each ad, so the sequence is ended by the maximums
            // rather than by empty caches.
            ads.refill();
        }
        assertTrue(reward);
        assertEquals(1, done);
    }

    @Test
    public void aFeedSceneShowsIntoThePageLayout() {
        // the banner scene is shown into the Mine tab's layout in AdScenesTest
        FrameLayout feed = new FrameLayout(ads.activity);
        ads.activity.setContentView(feed);
        RuleManager.get().executeRule(ads.activity, feed, Scenes.Scenes_22, () -> done++);
        // The feed ad loads asynchronously, so the test waits until the layout has a child.
        AdStandIn.until(() -> feed.getChildCount() > 0);
        assertNotNull(find(feed, "csj feed ad"));
    }

    @Test
    public void theClearAdsDialogComesAfterTheConfiguredNumberOfExposures() {
        // With the threshold at 4, closing this scene's insert brings up the ClearAdDialog and
        // resets the exposure count to 0.
        AdShowCountHelper.setCountNumber(4);
        RuleManager.get().executeRule(ads.activity, Scenes.Scenes_21, () -> done++);
        closeInsert();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ClearAdDialog);
        assertEquals(0, AdShowCountHelper.getCount());
        // Completion waits until the dialog is closed.
        assertEquals(0, done);
        click(dialog.getWindow().getDecorView(), "去广告");
        // peek leaves the intent queued. getNextStartedActivity removes it, so it is used only
        // once, in the assertion.
        AdStandIn.until(() -> shadowOf(ads.activity).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(ads.activity).getNextStartedActivity().getComponent().getClassName());
        // back from the pay page unpaid, the user closes the dialog
        dialog.findViewById(ps.center.application.R.id.closeBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, done);
    }

    @Test
    public void backRunsScene21ThenTheExitDialog() {
        // the config's exit retention is on; without it, back twice leaves (MainActivityTest)
        assertTrue(RuleManager.get().onKeyDown(ads.activity, KeyEvent.KEYCODE_BACK, 3000));
        closeInsert();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitAppAdDialog);
        // The dialog's feed ad loads asynchronously.
        AdStandIn.until(() -> find(dialog.getWindow().getDecorView(), "csj feed ad") != null);
        click(dialog.getWindow().getDecorView(), "再玩一会");
        assertFalse(dialog.isShowing());
    }
}
