/*
 * Dialog explaining a permission request, using the layout's default text. Submit reports an empty
 * string to the caller and then dismisses. Close and cancel dismiss without reporting, so the
 * callback fires only on submit.
 */
package com.elvazo.aidance.ui.dialog;

import android.content.Context;

import com.elvazo.aidance.databinding.DialogRequestPermissionBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class RequestPermissionDialog extends BaseDialogVB2<DialogRequestPermissionBinding> {

    private final Call call;

    public RequestPermissionDialog(Context context, Call c) {
        super(context);
        this.call = c;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DialogRequestPermissionBinding getLayout() {
        return DialogRequestPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.close.setOnClickListener(v -> dismiss());
        binding.cancel.setOnClickListener(v -> dismiss());
        // The callback runs before dismiss, while the dialog is still showing.
        binding.submit.setOnClickListener(v -> {
            call.call("");
            dismiss();
        });
    }
}
