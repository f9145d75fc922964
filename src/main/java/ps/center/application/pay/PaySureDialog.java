/*
 * Non-cancellable dialog whose two buttons report "cancel" or "submit" through the Call passed in.
 * It never dismisses itself, so the callback owner must dismiss it.
 */
package ps.center.application.pay;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogPaySureBinding;
import ps.center.views.dialog.BaseDialogVB2;

/*
 * 弹窗名称：支付时候弹窗
 * 弹窗作用：支付时候弹窗
 */
public class PaySureDialog extends BaseDialogVB2<BusinessDialogPaySureBinding> {
    private final Call call;

    public PaySureDialog(Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    protected BusinessDialogPaySureBinding getLayout() {
        return BusinessDialogPaySureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Back presses and outside touches are ignored, so only a button press leaves the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(v -> call.call("cancel"));
        binding.submit.setOnClickListener(v -> {
            call.call("submit");
        });
    }
}
