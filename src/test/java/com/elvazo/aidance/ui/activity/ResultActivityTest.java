/*
 * Drives ResultActivity in Robolectric with one fixed session (mode 1, target 120, count 80, 120
 * seconds) and checks its two outputs. The first is saving the capture view as a PNG in the public
 * DCIM folder, which sits behind the storage-permission dialogs. The second is sharing the same
 * capture to a WeChat chat. Setup waits for the app config before building the activity, so each
 * test starts with the screen shown and the count filled in. The save test is one ordered flow:
 * ask, deny, go to settings, grant, then save twice.
 */
package com.elvazo.aidance.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.elvazo.aidance.R;
import com.elvazo.aidance.ui.dialog.GotoPermissionSettingDialog2;
import com.elvazo.aidance.ui.dialog.RequestPermissionDialog2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ps.center.application.manager.WeChat;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import standin.wechat.StandInWeChat;

/** The result screen of a two-minute session as the training screen hands it over. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private ResultActivity activity;
    private View capView;

    @Before
    public void show() throws InterruptedException {
        // Blocks until the app-config request has answered, so the activity is created with the
        // config already loaded.
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        // The count of 80 must reach danceNumber, not the target of 120, as the assertion below
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("mode", 1)
                .putExtra("targetNumber", 120).putExtra("number", 80).putExtra("time", 120);
        // setup() runs the lifecycle through to a visible window, so capView has a measured size
        // for the bitmap comparisons.
        activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        capView = activity.findViewById(R.id.capView);
        assertEquals("80", ((TextView) activity.findViewById(R.id.danceNumber)).getText().toString());
    }

    private File[] pictures() {
        // Only .png files count. listFiles returns null when DCIM does not exist, and that maps to
        // an empty array, so a length of 0 means nothing was saved.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles((d, name) -> name.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    private void save() {
        activity.findViewById(R.id.submit).performClick();
        // Drains the main looper so any dialog, permission request or toast posted by the click is
        // in place before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savesThePictureAfterTheStoragePermissionFlow() {
        save();
        // With no storage permission, the first save shows RequestPermissionDialog2 instead of
        // writing.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof RequestPermissionDialog2);
        ask.findViewById(R.id.submit).performClick();
        // The dialog's submit issues the runtime request for both storage permissions, write
        // before read.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        assertArrayEquals(storage, request.requestedPermissions);
        // Drains any activity already started, so the later getNextStartedActivity sees only the
        // settings intent.
        shadowOf(activity).getNextStartedActivity();
        // Both permissions are denied, so the next save must take the go-to-settings path instead
        // of asking again.
        activity.onRequestPermissionsResult(request.requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        save();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof GotoPermissionSettingDialog2);
        settings.findViewById(R.id.submit).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Nothing was written while the permission was missing.
        assertEquals(0, pictures().length);

        // Granting through the shadow application lets the following saves write.
        shadowOf(activity.getApplication()).grantPermissions(storage);
        save();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        save();
        // A second save shows a different toast, and the count of 1 below shows it writes no
        // second file.
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures();
        assertEquals(1, saved.length);
        // The saved PNG has the capture view's exact pixel size.
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(capView.getWidth(), picture.getWidth());
        assertEquals(capView.getHeight(), picture.getHeight());
    }

    @Test
    public void sharesThePictureToAWeChatChat() {
        // shares is static, so entries left by earlier tests are cleared first.
        StandInWeChat.shares.clear();
        activity.findViewById(R.id.share).performClick();
        // The share click starts an activity, and its intent goes to StandInWeChat.answer together
        // with the WeChat singleton. After that exactly one request is recorded.
        StandInWeChat.answer(shadowOf(activity.getApplication()).getNextStartedActivity(), WeChat.getInstance());
        assertEquals(1, StandInWeChat.shares.size());
        SendMessageToWX.Req share = StandInWeChat.shares.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        // imageData holds encoded image bytes that decode back to a bitmap as wide as the capture
        // view.
        Bitmap picture = BitmapFactory.decodeByteArray(((WXImageObject) share.message.mediaObject).imageData, 0,
                ((WXImageObject) share.message.mediaObject).imageData.length);
        assertEquals(capView.getWidth(), picture.getWidth());
    }
}
