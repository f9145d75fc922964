/*
 * Robolectric tests that drive the app from its launcher intent through WelcomeActivity to
 * MainActivity, then check the tab bar, the version-update prompt and leaving with back. The
 * StandIn rule is active for every test. launch is the shared entry point and returns the main
 * activity once the welcome screen is finishing. Each test then changes the saved config or user
 * through BusinessConstant and CenterConstant, and either builds a fresh MainActivity or presses
 * keys. idle moves the main looper's clock forward by the given time to run posted work.
 */
package com.elvazo.aidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.elvazo.aidance.ui.fragment.HistoryFragment;

import ps.center.application.welcome.WelcomeActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.StandIn;
import ps.center.update.DownloadApkDialog;
import ps.center.update.VersionDataDialog;
import ps.center.views.DataChanger.DataChangeManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The app from its launcher, as the system starts it, up to MainActivity. */
    private MainActivity launch() throws InterruptedException {
        // This is the intent the home screen would send, so the manifest's launcher activity is
        // the one that starts.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        Intent[] next = new Intent[1];
        // next is a one-element array so the lambda passed to StandIn.until can keep the started
        // intent it finds.
        StandIn.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Robolectric records activity starts but does not run them, so MainActivity is built from
        // the welcome screen's own intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // 200 ms lets posted work run before the check that the welcome screen is finishing.
        idle(200);
        assertTrue(welcome.get().isFinishing());
        return main;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static TextView tab(MainActivity main, int position) {
        RecyclerView tabs = main.findViewById(R.id.tabList);
        // getChildAt counts laid-out rows, which equals the tab position while all three tabs are
        // on screen.
        return tabs.getChildAt(position).findViewById(R.id.name);
    }

    @Test
    public void startsFromTheLauncherWithTheConfigAndThreeTabs() throws Exception {
        MainActivity main = launch();
        // launch has already loaded the config and the user, so both can be read here.
        assertEquals("版本更新", BusinessConstant.getConfig().standard_conf.updated.comm.conf_name);
        assertEquals("游客", CenterConstant.getUser().username);
        assertEquals("首页", tab(main, 0).getText().toString());
        assertEquals("记录", tab(main, 1).getText().toString());
        assertEquals("我的", tab(main, 2).getText().toString());
        // Only the first tab starts in the highlight colour.
        assertEquals(Color.parseColor("#E24A1C"), tab(main, 0).getCurrentTextColor());
    }

    @Test
    public void aTabTapHighlightsOnlyThatTabAndShowsItsPage() throws Exception {
        MainActivity main = launch();
        List<Object> changes = new ArrayList<>();
        // Records every app-wide event as key=value, to show which taps send one.
        DataChangeManager.get().registerChangCallBack((key, value) -> changes.add(key + "=" + value));
        RecyclerView tabs = main.findViewById(R.id.tabList);
        tabs.getChildAt(1).performClick();
        idle(10);
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HistoryFragment && f.isResumed()));
        assertEquals(Color.parseColor("#E24A1C"), tab(main, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), tab(main, 0).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), tab(main, 2).getCurrentTextColor());
        // The first tap sends exactly one event: key 900023 with value 1.
        assertEquals(List.of("900023=1"), changes);
        tabs.getChildAt(2).performClick();
        idle(10);
        assertEquals(2, pager.getCurrentItem());
        // The second tap sends no event, so the list is unchanged.
        assertEquals(List.of("900023=1"), changes);
    }

    @Test
    public void theUpdatePromptShowsWhenSwitchedOnOnlyForAVipAndForcedCannotBeDismissed() throws Exception {
        launch();
        AppConfig config = BusinessConstant.getConfig();
        // All three flags are strings, and "1" switches each one on.
        config.standard_conf.updated.comm.is_active = "1";
        config.standard_conf.updated.func.is_vip = "1";
        config.standard_conf.updated.func.forced = "1";
        BusinessConstant.setConfig(config);
        // A new MainActivity is built so that its start runs with the changed config.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        // The user is not a VIP yet, so with is_vip on no prompt appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDataDialog);

        User vip = CenterConstant.getUser();
        vip.isVip = true;
        // The user is saved back as a VIP, so the next activity gets the prompt.
        CenterConstant.setUser(vip);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        VersionDataDialog prompt = (VersionDataDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新", prompt.binding.tvTitle.getText().toString());
        // Forced mode hides the cancel button.
        assertEquals(View.GONE, prompt.binding.tvCancle.getVisibility());
        // Back is sent as a full press, down and then up, and the forced prompt stays open.
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(prompt.isShowing());

        // the package comes from the server named in the config
        prompt.binding.tvBtn.performClick();
        // Tapping the update button makes the download dialog the latest dialog.
        DownloadApkDialog download = (DownloadApkDialog) ShadowDialog.getLatestDialog();
        // llFinish becomes visible once the download is done.
        StandIn.until(() -> download.binding.llFinish.getVisibility() == View.VISIBLE);
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // Only the length of the downloaded file is compared with the local copy of the package.
        assertEquals(apk.length(), Files.readAllBytes(Paths.get("stubs/standin/server/data/aidance.apk")).length);
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesTheApp() throws Exception {
        MainActivity main = launch();
        AppConfig config = BusinessConstant.getConfig();
        // without the exit-retention popup, back is the press-twice rule
        config.standard_conf.uninstall_retain.func.exit_retention_popup_sw = "0";
        BusinessConstant.setConfig(config);
        // After the first back press, no activity starts.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The second press comes about 2.1 s after the first, inside the three-second window, so
        // the home intent starts and the app is left.
        idle(2000);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
