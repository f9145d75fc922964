/*
 * Shows a permission-tips dialog whose title, message and two button labels are set in initData.
 * Unless the six-argument constructor overrides them, the title and button labels keep their
 * Chinese defaults. Either button closes the dialog and tells the callback which one was pressed,
 * as "cancel" or "submit".
 */
package ps.center.views.toolsViews;

import android.content.Context;

import ps.center.application.databinding.DialogPermissionRequestTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class PermissionRequestTipsDialog extends BaseDialogVB2<DialogPermissionRequestTipsBinding> {
    private final BaseDialogVB2.Call call;
    private final String content;
    private String title = "提示";
    private String cancel = "取消";
    private String submit = "确认";

    /**
     * Only the message is supplied here, so the default title and labels stay.
     */
    public PermissionRequestTipsDialog(Context context, String content, BaseDialogVB2.Call call) {
        super(context);
        this.content = content;
        this.call = call;
    }

    public PermissionRequestTipsDialog(Context context, String title, String content, String cancel, String submit, BaseDialogVB2.Call call) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.call = call;
    }

    @Override
    protected DialogPermissionRequestTipsBinding getLayout() {
        return DialogPermissionRequestTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.title.setText(title);
        binding.content.setText(content);
        binding.cancel.setText(cancel);
        binding.submit.setText(submit);
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the caller reacts to an
            // already-closing dialog.
            dismiss();
            call.call("cancel");
        });
        binding.submit.setOnClickListener(view -> {
            dismiss();
            call.call("submit");
        });
    }
}
