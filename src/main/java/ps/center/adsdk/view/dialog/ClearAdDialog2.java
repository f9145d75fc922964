/*
 * Second remove-ads layout that behaves like ClearAdDialog: its buttons start payment through
 * ClearAdDialog.openVip or report payFail through ClearAdDialog.payFail, so results reach the same
 * ClearAdDialogListener.
 */
package ps.center.adsdk.view.dialog;

import android.app.Activity;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogClearAd2Binding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 去广告弹窗 2：开通会员与去广告都打开支付页；关闭按钮为不付费
 */
public class ClearAdDialog2 extends BaseDialogVB2<BusinessDialogClearAd2Binding> {

    private final Activity activity;
    private ClearAdDialogListener clearAdDialogListener;

    public ClearAdDialog2(Activity activity) {
        super(activity, R.style.dialogAlphaBack, 0, false);
        this.activity = activity;
    }

    public void setClearAdDialogListener(ClearAdDialogListener clearAdDialogListener) {
        this.clearAdDialogListener = clearAdDialogListener;
    }

    @Override
    protected BusinessDialogClearAd2Binding getLayout() {
        return BusinessDialogClearAd2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListener() {
        // Both buttons lead to the same payment flow; the listener is read at tap time, so set it
        // before showing the dialog.
        binding.openVip.setOnClickListener(v -> ClearAdDialog.openVip(this, activity, clearAdDialogListener));
        binding.clearAdBtn.setOnClickListener(v -> ClearAdDialog.openVip(this, activity, clearAdDialogListener));
        binding.closeBtn.setOnClickListener(v -> ClearAdDialog.payFail(this, clearAdDialogListener));
    }
}
