/*
 * Hosts MainFragment in a bare FragmentActivity after the app config has loaded, and checks the
 * home tab. The checks cover the three mode selectors and their stepper limits, where the start
 * button leads, the camera-permission flow, and the home numbers after a result is reported. Small
 * helpers read text, click a view several times, test visibility and wait for the next started
 * activity. Before the free trial is claimed through FreeManager, start opens PayActivity; after
 * the claim it reaches the camera, or the permission dialogs if the camera is not granted.
 */
package com.elvazo.aidance.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvazo.aidance.R;
import com.elvazo.aidance.ui.activity.DanceCameraActivity;
import com.elvazo.aidance.ui.activity.ResultActivity;
import com.elvazo.aidance.ui.dialog.GotoPermissionSettingDialog;
import com.elvazo.aidance.ui.dialog.RequestPermissionDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.pay.PayActivity;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.business.utils.free.FreeReceiveStatus;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.DataChanger.DataChangeManager;

/** The home tab as MainActivity shows it, on the stand-in server's app config. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private View root;

    @Before
    public void show() throws InterruptedException {
        // The config must be loaded before the fragment is created.
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        MainFragment fragment = new MainFragment();
        // commitNow attaches the fragment synchronously, so requireView is non-null right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) root.findViewById(id).performClick();
    }

    private boolean shown(int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Intent started() throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since it cannot assign to
        // a local variable.
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private void claimTheTrial() {
        // Both callbacks are empty; the tests check the outcome only through where start leads
        // afterwards.
        FreeManager.get().receiveFreeUser(new FreeManager.ReceiveFreeVipListener() {
            @Override
            public void receiveFreeUserSuccess(FreeReceiveStatus status) {
            }

            @Override
            public void receiveFreeUserErr(FreeReceiveStatus status) {
            }
        });
    }

    @Test
    public void modesShowTheirOptionsAndStepWithinTheirBounds() {
        assertTrue(shown(R.id.layout1) && shown(R.id.mode1Mark));
        // Time mode starts at 00:30. One step goes to 01:00 and the next to 02:00, so the first
        // step is 30 s and later steps are whole minutes.
        assertEquals("00:30", text(R.id.layout1Number));
        click(R.id.layout1jiaBtn, 1);
        assertEquals("01:00", text(R.id.layout1Number));
        click(R.id.layout1jiaBtn, 1);
        assertEquals("02:00", text(R.id.layout1Number));
        // Forty more steps would pass 40 minutes, but the value stops at the 30:00 upper bound.
        click(R.id.layout1jiaBtn, 40);
        assertEquals("30:00", text(R.id.layout1Number));
        // From 30:00, 29 steps down give 01:00. Of the next two, the first gives 00:30 and the
        // second stays there at the lower bound.
        click(R.id.layout1jianBtn, 29);
        assertEquals("01:00", text(R.id.layout1Number));
        click(R.id.layout1jianBtn, 2);
        assertEquals("00:30", text(R.id.layout1Number));

        // Switching mode shows only that mode's layout and mark and hides the previous ones.
        click(R.id.mode2, 1);
        assertTrue(shown(R.id.layout2) && shown(R.id.mode2Mark));
        assertFalse(shown(R.id.layout1) || shown(R.id.mode1Mark));
        assertEquals("50", text(R.id.layout2Number));
        // Count mode goes 50, 100, 200, so the first step is 50 and later steps are 100.
        click(R.id.layout2jiaBtn, 2);
        assertEquals("200", text(R.id.layout2Number));
        // Sixty more steps would give 6200, but the value is capped at 5000; 49 steps down then
        // give 100, and the floor is 50.
        click(R.id.layout2jiaBtn, 60);
        assertEquals("5000", text(R.id.layout2Number));
        click(R.id.layout2jianBtn, 49);
        assertEquals("100", text(R.id.layout2Number));
        click(R.id.layout2jianBtn, 2);
        assertEquals("50", text(R.id.layout2Number));

        click(R.id.mode3, 1);
        assertTrue(shown(R.id.layout3) && shown(R.id.mode3Mark));
        assertFalse(shown(R.id.layout2) || shown(R.id.mode2Mark));
    }

    @Test
    public void startGoesToThePayPageUntilFreeThenToTheCameraWithModeAndNumber() throws InterruptedException {
        // a feed ad in the ad container: the start button scrolls clear of it
        View start = root.findViewById(R.id.start), ad = root.findViewById(R.id.adLayout);
        ((ViewGroup) ad).addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 200);
        // Idles so the added 200-pixel ad view is laid out before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the scrolling parent to bring the whole start button on screen; its bottom must
        // then sit at or above the ad's top.
        start.requestRectangleOnScreen(new Rect(0, 0, start.getWidth(), start.getHeight()), true);
        int[] startAt = new int[2], adAt = new int[2];
        start.getLocationInWindow(startAt);
        ad.getLocationInWindow(adAt);
        assertTrue(startAt[1] + start.getHeight() <= adAt[1]);

        // The camera is granted here, so only the trial decides where start leads.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.vipBtn, 1);
        assertEquals(PayActivity.class.getName(), started().getComponent().getClassName());
        click(R.id.start, 1);
        assertEquals(PayActivity.class.getName(), started().getComponent().getClassName());

        // After the claim, mode 2 stepped twice from 50 is 200, and the camera intent carries mode
        // 2 and number 200.
        claimTheTrial();
        click(R.id.mode2, 1);
        click(R.id.layout2jiaBtn, 2);
        click(R.id.start, 1);
        Intent camera = started();
        assertEquals(DanceCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(2, camera.getIntExtra("mode", 0));
        assertEquals(200, camera.getIntExtra("number", 0));

        click(R.id.mode1, 1);
        // Mode 1 stepped twice from 00:30 is 02:00, passed as 120 seconds.
        click(R.id.layout1jiaBtn, 2);
        click(R.id.start, 1);
        camera = started();
        assertEquals(1, camera.getIntExtra("mode", 0));
        assertEquals(120, camera.getIntExtra("number", 0));
    }

    @Test
    public void aMissingCameraPermissionIsAskedForOnceThenSentToTheSettings() throws InterruptedException {
        // The camera permission is not granted in this test, so start goes to the permission
        // dialogs.
        claimTheTrial();
        click(R.id.start, 1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof RequestPermissionDialog);
        ask.findViewById(R.id.submit).performClick();
        // permissionTipsText is shown while the system request is pending, and the denial hides
        // it.
        assertTrue(shown(R.id.permissionTipsText));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Drains any activity already started so the null check below sees only what the denial
        // caused.
        shadowOf(activity).getNextStartedActivity();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(shown(R.id.permissionTipsText));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second start skips the ask and offers the settings dialog, whose submit opens the
        // app-details settings screen.
        click(R.id.start, 1);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof GotoPermissionSettingDialog);
        settings.findViewById(R.id.submit).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aReportedResultShowsInTheHomeNumbers() throws InterruptedException {
        List<Integer> reported = new ArrayList<>();
        // Records every key passed to DataChangeManager callbacks, so the wait below can see key
        // 200.
        DataChangeManager.get().registerChangCallBack((key, value) -> reported.add(key));
        // With no sessions yet, both home numbers show 0.
        StandIn.until(() -> text(R.id.danceNumber).equals("0"));
        assertEquals("0", text(R.id.dataNumber));
        // Mode 2 with target 50, count 42 and 75 seconds; the result screen titles it by the
        // target and shows 75 s as 01:15.
        Intent intent = new Intent(activity, ResultActivity.class).putExtra("mode", 2)
                .putExtra("targetNumber", 50).putExtra("number", 42).putExtra("time", 75);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("50跳绳训练", ((TextView) result.findViewById(R.id.typeContent)).getText().toString());
        assertEquals("01:15", ((TextView) result.findViewById(R.id.danceTime)).getText().toString());

        StandIn.until(() -> reported.contains(200));
        // After key 200 arrives, a pause and resume of the host lets the home show count 42 and
        // one session.
        controller.pause().resume();
        StandIn.until(() -> text(R.id.danceNumber).equals("42"));
        assertEquals("1", text(R.id.dataNumber));
    }
}
