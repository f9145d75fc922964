/*
 * Same settings prompt on the same layout as the settings dialog. Here initData swaps in a message
 * saying storage permission has not been granted, and that the feature cannot work until file
 * read/write storage is allowed in settings. Submit calls back with an empty string and then
 * dismisses, while close and cancel only dismiss.
 */
package com.elvazo.aidance.ui.dialog;

import android.content.Context;

import com.elvazo.aidance.databinding.DialogGotoPermissionSettingBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class GotoPermissionSettingDialog2 extends BaseDialogVB2<DialogGotoPermissionSettingBinding> {

    private final Call call;

    public GotoPermissionSettingDialog2(Context context, Call c) {
        super(context);
        call = c;
    }

    @Override
    protected DialogGotoPermissionSettingBinding getLayout() {
        return DialogGotoPermissionSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Replaces whatever content text the shared layout defines.
        binding.content.setText("您尚未授权本功能存储权限，请在权限设置中授予“文件读写/存储”，否则该功能无法使用");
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
