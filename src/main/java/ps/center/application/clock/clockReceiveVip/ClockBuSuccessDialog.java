/*
 * A dialog telling the user how many days in a row they have clocked in; the count is inserted as
 * given, and the submit button only dismisses it.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

import androidx.annotation.NonNull;

import ps.center.application.databinding.BusinessDialogClockBuSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ClockBuSuccessDialog extends BaseDialogVB2<BusinessDialogClockBuSuccessBinding> {
    private final String num;

    public ClockBuSuccessDialog(@NonNull Context context, String num) {
        super(context);
        this.num = num;
    }

    @Override
    protected BusinessDialogClockBuSuccessBinding getLayout() {
        return BusinessDialogClockBuSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // For example, num "3" gives "你已成功连续打卡 3 天了" followed by the second line; a null num
        // prints as "null".
        binding.tipsText.setText(String.format("你已成功连续打卡 %s 天了\n继续加油奥～", num));
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(view -> {
            dismiss();
        });
    }
}
