/*
 * A fixed-content dialog whose layout supplies all the text, so initData does nothing. Its submit
 * button dismisses it and then, if a Call was set through setCall, calls it with an empty string.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

import androidx.annotation.NonNull;

import ps.center.application.databinding.BusinessDialogClockNotNumberBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ClockNotNumberDialog extends BaseDialogVB2<BusinessDialogClockNotNumberBinding> {
    private Call call;

    public ClockNotNumberDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected BusinessDialogClockNotNumberBinding getLayout() {
        return BusinessDialogClockNotNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setListener() {
        // Dismissing before invoking the callback lets the caller open its next screen or dialog
        // with this one already closing.
        binding.submit.setOnClickListener(view -> {
            dismiss();

            if (call != null) {
                call.call("");
            }
        });
    }

    public void setCall(Call call) {
        this.call = call;
    }
}
