/*
 * Checks the ad switches for the current user and, if they allow a splash (开屏) ad, opens
 * AdActivity with no transition animation. The constructor also hands the callback to
 * AdDataSource. Whenever a switch blocks the ad, over() is called and the field is cleared, so
 * this instance reports over() once at most.
 */
package ps.center.adsdk;

import android.app.Activity;
import android.content.Intent;

import ps.center.business.BusinessConstant;
import ps.center.centerinterface.constant.CenterConstant;

/**
 * @Description: ADTask运作类
 */
public class ADTask {
    private final Activity activity;
    private CallBack callBack;

    public interface CallBack {
        void show();

        void over();
    }

    public ADTask(Activity activity, CallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        AdDataSource.setCallBack(callBack);
    }

    public void loadKaiPingAd(LaunchType launchType) {
        getAdConfig();
    }


    private void getAdConfig() {
        loadAd();
    }

    private void loadAd() {
        // Any value other than "1" counts as off, including "0". A null value throws
        // NullPointerException, because equals is called on it.
        if (!BusinessConstant.getConfig().standard_conf.ad_switch.comm.is_active.equals("1")) {
            if (callBack != null) {
                callBack.over();
                callBack = null;
            }
            return;
        }

        // VIP and non-VIP users are gated by different switches: kaiping for non-VIP users and
        // pay_kaiping_sw for VIP users.
        if (!CenterConstant.getUser().isVip) {
//        非VIP用户需检查开屏广告是否开启
            if (!BusinessConstant.getConfig().standard_conf.ad_switch.func.kaiping.equals("1")) {
                if (callBack != null) {
                    callBack.over();
                    callBack = null;
                }
                return;
            }
        } else {
//        已开通VIP用户需检查VIP开屏广告是否开启
            if (!BusinessConstant.getConfig().standard_conf.ad_switch.func.pay_kaiping_sw.equals("1")) {
                if (callBack != null) {
                    callBack.over();
                    callBack = null;
                }
                return;
            }
        }

        // This is reached only when both applicable switches are "1". This class does not call
        // over() on this path.
        Intent intent = new Intent(activity, AdActivity.class);
        activity.startActivity(intent);
        try {
            // Passing 0, 0 removes the enter and exit animations. An exception is only logged, and
            // the activity that was already started stays open.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
