/*
 * Base for activities that may show a clock-in entry: every onResume fetches the clock-in config
 * and reports to the subclass, through showClock, whether to show the entry and which icon to use.
 * The entry is shown only when is_active equals "1" and the current user is not VIP.
 */
package ps.center.application.clock.clockReceiveVip;

import androidx.viewbinding.ViewBinding;

import ps.center.business.bean.ClockConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.activity.BaseActivityVB;

public abstract class BaseClockPayActivity<T extends ViewBinding> extends BaseActivityVB<T> {
    @Override
    protected void onResume() {
        super.onResume();
        getClockData();
    }

    private void getClockData() {
        BusHttp.config().getClockConfig(new Result<ClockConfig>() {
            @Override
            public void success(ClockConfig data) {
                try {
                    // The icon is passed in both branches. A null anywhere along the config chain
                    // throws an exception that is caught below, and then showClock is not called
                    // at all.
                    if (data.clock_in.clocked.comm.is_active.equals("1") && !CenterConstant.getUser().isVip) {
                        showClock(true, data.clock_in.clocked.func.clock_in_icon);
                    } else {
                        showClock(false, data.clock_in.clocked.func.clock_in_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("打卡领会员配置异常：%s", e.getMessage());
                }
            }

            @Override
            public void err(int code, String msg) {
                // On a failed request this only logs, so whatever the subclass showed before stays
                // as it was.
                LogUtils.e("打卡配置获取失败, code：%s, message:%s", code, msg);
            }
        });
    }

    public abstract void showClock(boolean isShow, String icon);
}
