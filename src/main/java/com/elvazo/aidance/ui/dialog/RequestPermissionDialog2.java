/*
 * Same permission-request dialog on the same layout, but initData sets a message saying the
 * save-image feature needs file storage permission and asking the user to enable it. Submit calls
 * back with an empty string and then dismisses, while close and cancel only dismiss.
 */
package com.elvazo.aidance.ui.dialog;

import android.content.Context;

import com.elvazo.aidance.databinding.DialogRequestPermissionBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class RequestPermissionDialog2 extends BaseDialogVB2<DialogRequestPermissionBinding> {

    private final Call call;

    public RequestPermissionDialog2(Context context, Call c) {
        super(context);
        call = c;
    }

    @Override
    protected DialogRequestPermissionBinding getLayout() {
        return DialogRequestPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Overrides the layout's default content text with the storage message.
        binding.content.setText("您正在使用保存图片功能，需要使用您的文件存储权限，请为本应用开启存储权限。");
    }

    @Override
    public void setListener() {
        binding.close.setOnClickListener(v -> dismiss());
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> {
            call.call("");
            dismiss();
        });
    }
}
