/*
 * Prompt dialog: cancel only dismisses, and submit dismisses and then calls the Call with
 * "submit".
 */
package ps.center.application.dialog;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogIdentityAuthenticationTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * Asks for the real-name check; submit goes on to the Call.
 */
public class IdentityAuthenticationTipsDialog extends BaseDialogVB2<BusinessDialogIdentityAuthenticationTipsBinding> {
    private final Call call;

    public IdentityAuthenticationTipsDialog(Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    protected BusinessDialogIdentityAuthenticationTipsBinding getLayout() {
        return BusinessDialogIdentityAuthenticationTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.submit.setOnClickListener(view -> {
            dismiss();
            // The dialog is dismissed before the callback, so whatever the callback opens appears
            // without this dialog on screen.
            call.call("submit");
        });
    }
}
