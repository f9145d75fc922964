/*
 * Reads three intent extras, then after a 200 ms delay runs ad-rule scenes 10, 11 and 12 through
 * RuleManager in strict sequence, each scene's completion callback starting the next. The
 * uninstall button separately runs scene 12 and, once it completes, calls
 * ActivityUtils.goAppSettings. Closing this activity also ends the whole app process.
 */
package ps.center.application.ad;

import android.os.Handler;
import android.os.Looper;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.databinding.BusinessActivityUninstallBinding;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class UninstallActivity extends BaseActivityVB<BusinessActivityUninstallBinding> {
    private String action;
    private String openUrl;
    private String packageName;
    private boolean isRuleFinish = true;

    @Override
    protected BusinessActivityUninstallBinding getLayout() {
        return BusinessActivityUninstallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        openUrl = getIntent().getStringExtra("openUrl");
        packageName = getIntent().getStringExtra("packageName");
        action = getIntent().getStringExtra("action");
        // Posting to the main looper makes scene 10 start on the UI thread 200 ms after initData
        // returns, not during it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            rule10();
        }, 200);
    }

    @Override
    protected void setListener() {
        binding.uninstallBtn.setOnClickListener(view -> RuleManager.get().executeRule(this, Scenes.Scenes_12, () -> {
            ActivityUtils.goAppSettings(this);
        }));
    }

    @Override
    public void finish() {
        super.finish();
        // Calling exit(0) after super.finish() terminates the process with status 0, so any rule
        // callback still pending never runs.
        Runtime.getRuntime().exit(0);
    }

    /**
     * The chain is rule10, then rule11, then rule12, and each step is started only from the
     * previous scene's completion callback, so scene 11 never begins before scene 10 reports done.
     */
    private void rule10() {
        LogUtils.e("场景10开始");
        RuleManager.get().executeRule(this, Scenes.Scenes_10, () -> {
            LogUtils.e("场景10结束");
            rule11();
        });
    }

    private void rule11() {
        LogUtils.e("场景11开始");
        RuleManager.get().executeRule(this, Scenes.Scenes_11, () -> {
            LogUtils.e("场景11结束");
            rule12();
        });
    }

    private void rule12() {
        LogUtils.e("场景12开始");
        RuleManager.get().executeRule(this, Scenes.Scenes_12, () -> {
            LogUtils.e("场景12结束，卸载全流程执行完成。");
        });
    }
}
