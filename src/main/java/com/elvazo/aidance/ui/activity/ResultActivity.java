/*
 * Shows the summary of a finished jump-rope session and lets the user save or share it as an
 * image. initData reads the mode, target, count and time passed to start, fills the title, count,
 * time and date labels, and reports the session to the server through upload. The save and share
 * buttons both capture capView's drawing cache as a Bitmap. Save writes it as a PNG under the
 * public DCIM directory at most once per activity instance, asking for storage permission first
 * through a dialog and on later attempts through a settings dialog. The back key finishes the
 * screen through RuleManager.
 */
package com.elvazo.aidance.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvazo.aidance.databinding.ActivityResultBinding;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.ui.dialog.GotoPermissionSettingDialog2;
import com.elvazo.aidance.ui.dialog.RequestPermissionDialog2;
import com.elvazo.aidance.utils.Permission;

import java.io.File;
import java.util.List;
import java.util.Map;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.WeChat;
import ps.center.library.http.base.Result;
import ps.center.utils.ActivityUtils;
import ps.center.utils.BitmapUtils;
import ps.center.utils.FileUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class ResultActivity extends LoadingBaseActivity<ActivityResultBinding> {

    /**
     * Mode 1 titles the target as a duration, mode 2 as a count, and any other value as free
     * training; see the branches in initData.
     */
    private int mode = 1;
    private int targetNumber = 0;
    private int number = 0;
    private int time;
    /**
     * Set after a successful save; later save taps only show a toast instead of writing another
     * file.
     */
    private boolean isSaveBitmap = false;

    public static void start(Activity activity, int mode, int targetNumber, int number, int time) {
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("targetNumber", targetNumber);
        intent.putExtra("number", number);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityResultBinding getLayout() {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        mode = getIntent().getIntExtra("mode", 1);
        targetNumber = getIntent().getIntExtra("targetNumber", 0);
        number = getIntent().getIntExtra("number", 0);
        time = getIntent().getIntExtra("time", 0);

        // Example: mode 1 with targetNumber 30 gives "30秒跳绳训练". A targetNumber of 90 gives the
        // minutes title with the value formatted by timeToMMSS. Exactly 60 still counts as seconds
        // because the test is <= 60.
        if (mode == 1) {
            if (targetNumber <= 60) {
                binding.typeContent.setText(String.format("%s秒跳绳训练", targetNumber));
            } else {
                binding.typeContent.setText(String.format("%s分钟跳绳训练", TimeUtils.timeToMMSS(targetNumber)));
            }
        } else if (mode == 2) {
            binding.typeContent.setText(String.format("%s跳绳训练", targetNumber));
        } else {
            binding.typeContent.setText("自由训练");
        }

        binding.danceNumber.setText(String.valueOf(number));
        binding.danceTime.setText(TimeUtils.timeToMMSS(time));
        // Keeps only the text before the first space of the formatted timestamp.
        binding.date.setText(TimeUtils.timeToData(System.currentTimeMillis()).split(" ")[0]);

        // The report is sent each time initData runs.
        upload();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(view -> finish());

        binding.submit.setOnClickListener(view -> {
            // The save work runs inside the callback given to RuleManager.executeRule for this
            // scene.
            RuleManager.get().executeRule(this, Scenes.Scenes_32, () -> {
                if (isSaveBitmap) {
                    ToastUtils.show(Super.getContext(), "图片已保存");
                } else {
                    boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                            Permission.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) :
                            Permission.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasPermission) {
                        // The drawing cache must be enabled before getDrawingCache can return the
                        // view's bitmap.
                        binding.capView.setDrawingCacheEnabled(true);
                        Bitmap bitmap = binding.capView.getDrawingCache();
                        String path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM).getAbsolutePath();
                        // The millisecond timestamp gives each save its own file name unless two
                        // saves fall in the same millisecond.
                        String bitmapName = System.currentTimeMillis() + ".png";
                        BitmapUtils.saveBitmap(bitmap, path, bitmapName);
                        FileUtils.updatePhoto(this, new File(path, bitmapName));
                        ToastUtils.show(Super.getContext(), "图片保存成功");
                        isSaveBitmap = true;
                    } else if (!Save.instance.getBoolean("requestStoragePermission", false)) {
                        // 首次申请走系统权限弹窗，之后引导去设置页
                        new RequestPermissionDialog2(this, o -> {
                            // The flag is written as soon as the user accepts the dialog, whatever
                            // the system result. The next tap without permission therefore goes to
                            // the settings dialog.
                            Save.instance.put("requestStoragePermission", true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                activityResultLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                            } else {
                                activityResultLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                            }
                        }).show();
                    } else {
                        new GotoPermissionSettingDialog2(this, o -> ActivityUtils.goAppSettings(this)).show();
                    }
                }
            });
        });

        // Share captures a fresh bitmap under the same scene rule, and no permission check is made
        // here.
        binding.share.setOnClickListener(view -> {
            RuleManager.get().executeRule(this, Scenes.Scenes_32, () -> {
                binding.capView.setDrawingCacheEnabled(true);
                Bitmap bitmap = binding.capView.getDrawingCache();
                WeChat.getInstance().sendBitmap(bitmap, 0);
            });
        });
    }

    /**
     * Sends all four values as strings. On success it signals change 200 through
     * DataChangeManager. The error callback is empty, so a failed report is dropped without
     * notice.
     */
    private void upload() {
        Http.get().report(
                String.valueOf(mode), String.valueOf(targetNumber),
                String.valueOf(number), String.valueOf(time),
                new Result<List<Object>>() {
                    @Override
                    public void success(List<Object> objects) {
                        DataChangeManager.get().change(200, "");
                    }

                    @Override
                    public void err(int code, String msg) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called for back, so the default back handling does not run; the
        // screen closes only when the rule callback calls super.finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RuleManager.get().executeRule(this, Scenes.Scenes_21, () -> super.finish());
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The result is ignored, so the next save tap checks
     * permissions again.
     */
    private final ActivityResultLauncher<String[]> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {

        }
    });
}
