/*
 * Remove-ads dialog, plus two static helpers that ClearAdDialog2 also uses. openVip registers a
 * callback on DataChangeManager and starts PayManager. Payment events 5 and 6 unregister that
 * callback; if the dialog is still showing, 5 dismisses it and reports paySuccess, and 6 goes
 * through payFail. payFail dismisses the dialog and reports payFail, and the close button calls it
 * directly.
 */
package ps.center.adsdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogClearAdBinding;
import ps.center.application.manager.PayManager;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 去广告弹窗：去广告打开支付页，支付结果（事件 5 成功，6 失败）交给监听；关闭按钮为不付费
 */
public class ClearAdDialog extends BaseDialogVB2<BusinessDialogClearAdBinding> {

    private final Activity activity;
    /**
     * Optional. The button lambdas read it at tap time, so it must be set before the user taps.
     */
    private ClearAdDialogListener clearAdDialogListener;

    public ClearAdDialog(Activity activity) {
        super(activity, R.style.dialogAlphaBack, 0, false);
        this.activity = activity;
    }

    public void setClearAdDialogListener(ClearAdDialogListener clearAdDialogListener) {
        this.clearAdDialogListener = clearAdDialogListener;
    }

    @Override
    protected BusinessDialogClearAdBinding getLayout() {
        return BusinessDialogClearAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListener() {
        binding.clearAdBtn.setOnClickListener(v -> openVip(this, activity, clearAdDialogListener));
        binding.closeBtn.setOnClickListener(v -> payFail(this, clearAdDialogListener));
    }

    static void payFail(Dialog dialog, ClearAdDialogListener listener) {
        dialog.dismiss();
        if (listener != null) {
            listener.payFail();
        }
    }

    static void openVip(Dialog dialog, Activity activity, ClearAdDialogListener listener) {
        DataChangeManager.get().registerChangCallBack(new DataChangeCallBack() {
            @Override
            public void change(int code, Object body) {
                // Other change codes are unrelated and leave the callback registered for a later
                // payment result.
                if (code != 5 && code != 6) {
                    return;
                }
                // Unregisters itself on the first 5 or 6, so it reacts to one payment result only.
                DataChangeManager.get().unregisterChangCallBack(this);
                // 弹窗已关闭（不付费）时不再回调
                if (!dialog.isShowing()) {
                    return;
                }
                if (code == 5) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.paySuccess();
                    }
                } else {
                    // A failed payment dismisses the dialog and reports payFail, just as the close
                    // button does.
                    payFail(dialog, listener);
                }
            }
        });
        new PayManager(activity, "后置付费", 0).go();
    }
}
