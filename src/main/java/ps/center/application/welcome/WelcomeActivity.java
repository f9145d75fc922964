package ps.center.application.welcome;

import android.content.Intent;

import ps.center.adsdk.ADManager;
import ps.center.application.databinding.BusinessActivityWelcomeBinding;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * The launcher: fetches and keeps the app config and the user, runs the start-up ad path, then
 * opens the app's MainActivity, which closes this screen.
 */
public class WelcomeActivity extends BaseActivityVB<BusinessActivityWelcomeBinding> {

    @Override
    protected BusinessActivityWelcomeBinding getLayout() {
        return BusinessActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    /**
     * If the config call fails, only a toast appears: the user call and the ad path never run, and
     * this screen stays open.
     */
    @Override
    protected void initData(IntentGet intentGet) {
        BusHttp.config().getAppConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig config) {
                // The user decides the ad rule template and the VIP checks, so it comes before the ads.
                CenterHttp.get().getUserInfo(new Result<User>() {
                    @Override
                    public void end() {
                        startAd(config);
                    }
                });
            }

            @Override
            public void err(int code, String err) {
                ToastUtils.show(err);
            }
        });
    }

    private void startAd(AppConfig config) {
        ADManager adManager = new ADManager(this);
        // isAd is ignored, so MainActivity opens whether or not an ad was shown. The app must
        // declare a MainActivity directly in its own package.
        adManager.setAdCallback(isAd -> startActivity(new Intent().setClassName(this, getPackageName() + ".MainActivity")));
        adManager.execute(config);
    }
}
