/*
 * Each row opens one thing: an agreement URL from the business config in NativeWebActivity, the
 * system app settings, or a version toast. Logging out clears the stored uid and param and
 * refetches the user. When that refetch ends, it broadcasts key 1 and closes the screen. The
 * logout row's visibility is decided from the sign-in state only when the screen is created.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ps.center.application.databinding.BusinessActivityMoreSettingBinding;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ActivityUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * 关于我们: the two agreements, the system's permission settings of the app, the version and,
 * for a signed-in user, logging out.
 */
public class MoreSettingActivity extends BaseActivityVB<BusinessActivityMoreSettingBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MoreSettingActivity.class));
    }

    @Override
    protected BusinessActivityMoreSettingBinding getLayout() {
        return BusinessActivityMoreSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // no filing number is configured for this app
        binding.beianLayout.setVisibility(View.GONE);
        // Read once in initData, so the row does not react if sign-in state changes while the
        // screen is open.
        binding.item5.setVisibility(CenterConstant.getUser().isSign ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(view -> finish());
        // The title and the config's agreement text are passed straight through; the 0 argument's
        // meaning lives in NativeWebActivity.
        binding.item1.setOnClickListener(view -> NativeWebActivity.jump(this, "用户协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement));
        binding.item2.setOnClickListener(view -> NativeWebActivity.jump(this, "隐私政策", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy));
        binding.item3.setOnClickListener(view -> ActivityUtils.goAppSettings(this));
        binding.item4.setOnClickListener(view -> ToastUtils.show(this, "当前版本：" + Super.getSelfVersion()));
        binding.item5.setOnClickListener(view -> {
            // The stored identity is cleared before the user is refetched, so that fetch runs
            // without the old uid and param.
            Save.instance.put("uid", null);
            Save.instance.put("param", null);
            CenterHttp.get().getUserInfo(new Result<User>() {
                @Override
                public void end() {
                    DataChangeManager.get().change(1, "");
                    finish();
                }
            });
        });
    }
}
