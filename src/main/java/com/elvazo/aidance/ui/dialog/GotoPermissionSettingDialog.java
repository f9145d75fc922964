/*
 * Dialog asking the user to open permission settings, using the layout's own text. Only submit
 * reports back, calling the callback with an empty string before closing. Close and cancel just
 * dismiss without any callback.
 */
package com.elvazo.aidance.ui.dialog;

import android.content.Context;

import com.elvazo.aidance.databinding.DialogGotoPermissionSettingBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class GotoPermissionSettingDialog extends BaseDialogVB2<DialogGotoPermissionSettingBinding> {

    private final Call call;

    public GotoPermissionSettingDialog(Context context, Call c) {
        super(context);
        this.call = c;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DialogGotoPermissionSettingBinding getLayout() {
        return DialogGotoPermissionSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.close.setOnClickListener(v -> dismiss());
        binding.cancel.setOnClickListener(v -> dismiss());
        // The callback runs before dismiss, so the caller acts while the dialog is still on
        // screen.
        binding.submit.setOnClickListener(v -> {
            call.call("");
            dismiss();
        });
    }
}
