/*
 * Non-cancellable payment prompt that shows the configured prompt text, treating each '#' as a
 * line break, and styles its submit button from the settings config. Cancel only dismisses the
 * dialog. Submit dismisses it and then reports "submit" through the Call.
 */
package ps.center.application.pay;

import android.content.Context;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogSurePayBinding;
import ps.center.business.BusinessConstant;
import ps.center.views.dialog.BaseDialogVB2;

/*
 * 弹窗名称：支付提示弹窗
 * 弹窗作用：支付提示弹窗
 */

public class SurePayDialog extends BaseDialogVB2<BusinessDialogSurePayBinding> {
    private final Call call;

    public SurePayDialog(Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    protected BusinessDialogSurePayBinding getLayout() {
        return BusinessDialogSurePayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        StringBuilder text = new StringBuilder();
        // For "A#B#C", split gives A, B and C, which build "A\nB\nC\n"; the trailing newline is
        // then removed to give "A\nB\nC".
        if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.contains("#")) {
            String[] lines = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.split("#");
            for (String line : lines) {
                text.append(line).append("\n");
            }
            // split drops trailing empty parts, so a text of only "#" yields no elements; this
            // check then avoids deleting from an empty builder.
            if (text.toString().endsWith("\n")) {
                text.delete(text.length() - 1, text.length());
            }
        } else {
            // Without '#', the configured text is shown unchanged.
            text.append(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        }
        binding.text.setText(text.toString());
        binding.submit.setBackgroundResource(ApplicationConfig.getSettingConfig().payPageSurePayDialogBtnBg);
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> {
            // Dismissing before the callback closes the dialog even if the callback opens another
            // screen.
            dismiss();
            call.call("submit");
        });
    }
}
