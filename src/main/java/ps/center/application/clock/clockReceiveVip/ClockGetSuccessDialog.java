/*
 * A dialog that cannot be dismissed by the user except through its button, announcing the VIP type
 * earned by a clock-in streak. Pressing submit dismisses it and then invokes the optional Call
 * with an empty string.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import ps.center.application.databinding.BusinessDialogClockGetSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ClockGetSuccessDialog extends BaseDialogVB2<BusinessDialogClockGetSuccessBinding> {
    private final String num;
    private final String type;
    private Call call;

    public ClockGetSuccessDialog(@NonNull Context context, String num, String type) {
        super(context);
        this.num = num;
        this.type = type;
    }

    @Override
    protected BusinessDialogClockGetSuccessBinding getLayout() {
        return BusinessDialogClockGetSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // With both turned off, neither cancelling nor a tap outside closes the dialog; onKeyDown
        // below also blocks the back key, leaving submit as the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tipsText.setText(String.format("连续打卡完成\n恭喜您领取%s会员", type));
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(view -> {
            dismiss();

            // The callback runs after dismiss, and only if setCall was called before the click;
            // with no callback the button just closes the dialog.
            if (call != null) {
                call.call("");
            }
        });
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super skips the dialog's own back-key handling, so
            // back does not close it.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
