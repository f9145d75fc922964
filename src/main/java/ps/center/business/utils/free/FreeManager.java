package ps.center.business.utils.free;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/**
 * The free trial and what every request tells the server of it. The config's free_control
 * describes the trial: by time (free_time minutes from the claim) and/or by count (free_num uses,
 * each spent in the free-number dialog). A user claims it once; a VIP cannot.
 */
public class FreeManager {
    private static final FreeManager manager = new FreeManager();
    private final List<FreeTimeOverListener> freeTimeOverListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = () -> {
        for (FreeTimeOverListener listener : freeTimeOverListeners) {
            listener.timeOver();
        }
    };
    String backColor = "#FFFFFF";
    String titleColor = "#333333";
    String btnTextColor = "#FFFFFF";
    String btnBackColor;
    String closeColor;

    public static FreeManager get() {
        return manager;
    }

    /**
     * "1" for an account that has paid for VIP, else "0".
     */
    public String getHttpHeaderToMoney() {
        return CenterConstant.getUser().isVip ? "1" : "0";
    }

    /**
     * "1" while a claimed free trial runs (until Save "free_trial_end", in millis), else "0".
     */
    public String getHttpHeaderToIsTrial() {
        return isTrial() ? "1" : "0";
    }

    private boolean isTrial() {
        return Save.instance.getLong("free_trial_end", 0) > System.currentTimeMillis();
    }

    /**
     * Colours ("#RRGGBB") of the free-number dialog.
     */
    public void setDialogColors(String backColor, String titleColor, String btnTextColor, String btnBackColor, String closeColor) {
        this.backColor = backColor;
        this.titleColor = titleColor;
        this.btnTextColor = btnTextColor;
        this.btnBackColor = btnBackColor;
        this.closeColor = closeColor;
    }

    /**
     * The listener hears when the running free trial time ends.
     */
    public void registerFreeTimeOverListener(FreeTimeOverListener listener) {
        if (!freeTimeOverListeners.contains(listener)) {
            freeTimeOverListeners.add(listener);
        }
        watchTrialEnd();
    }

    public void unregisterFreeTimeOverListener(FreeTimeOverListener listener) {
        freeTimeOverListeners.remove(listener);
    }

    public void receiveFreeUser(ReceiveFreeVipListener listener) {
        if (CenterConstant.getUser().isVip) {
            listener.receiveFreeUserErr(FreeReceiveStatus.VIP_NOT_CAN_RECEIVE);
            return;
        }
        if (Save.instance.getBoolean("free_received", false)) {
            listener.receiveFreeUserErr(FreeReceiveStatus.FREE_RECEIVE_OVER);
            return;
        }
        AppConfig.StandardConfBean.FreeControlBean.FuncBean func = BusinessConstant.getConfig().standard_conf.free_control.func;
        if (func.free_time_sw.equals("1")) {
            Save.instance.put("free_trial_end", System.currentTimeMillis() + Long.parseLong(func.free_time) * 60_000);
            watchTrialEnd();
        }
        if (func.free_num_sw.equals("1")) {
            Save.instance.put("free_num", Integer.parseInt(func.free_num));
        }
        Save.instance.put("free_received", true);
        listener.receiveFreeUserSuccess(FreeReceiveStatus.RECEIVE_SUCCESS);
    }

    /**
     * The free gate of one use: allowed runs while free control is off, for a VIP, during the
     * trial time, or once the user spends one of the free uses; else the listener hears notFree.
     */
    <T> void use(Activity activity, UsFreeListener<T> listener, Runnable allowed) {
        AppConfig.StandardConfBean.FreeControlBean free = BusinessConstant.getConfig().standard_conf.free_control;
        if (!free.comm.is_active.equals("1") || CenterConstant.getUser().isVip || isTrial()) {
            allowed.run();
            return;
        }
        int num = Save.instance.getInt("free_num", 0);
        if (free.func.free_num_sw.equals("1") && num > 0) {
            new FreeNumDialog(activity, num, r -> {
                Save.instance.put("free_num", num - 1);
                allowed.run();
            }).show();
        } else {
            listener.notFree();
        }
    }

    /**
     * One use behind the free gate, then the scene's ad rule before success.
     */
    public <T> void adUs(Activity activity, Scenes scenes, UsFreeListener<T> listener) {
        use(activity, listener, () -> RuleManager.get().executeRule(activity, scenes, () -> listener.success(null)));
    }

    private void watchTrialEnd() {
        handler.removeCallbacks(timeOver);
        long left = Save.instance.getLong("free_trial_end", 0) - System.currentTimeMillis();
        if (left > 0) {
            handler.postDelayed(timeOver, left);
        }
    }

    public interface FreeTimeOverListener {
        void timeOver();
    }

    public interface ReceiveFreeVipListener {
        void receiveFreeUserSuccess(FreeReceiveStatus status);

        void receiveFreeUserErr(FreeReceiveStatus status);
    }

    public interface UsFreeListener<T> {
        void success(T data);

        void notFree();
    }
}
