/*
 * Shows a check-in confirmation that states the current consecutive-day count, with one button
 * that closes it.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogClockSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ClockSuccessDialog extends BaseDialogVB2<BusinessDialogClockSuccessBinding> {

    private final String num;

    public ClockSuccessDialog(Context context, String num) {
        super(context);
        this.num = num;
    }

    @Override
    protected BusinessDialogClockSuccessBinding getLayout() {
        return BusinessDialogClockSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // num is shown as given, so a sign_days of "3" reads as three consecutive days.
        binding.tipsText.setText(String.format("你已成功连续打卡 %s 天了\n继续加油奥～", num));
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(view -> {
            dismiss();
        });
    }
}
