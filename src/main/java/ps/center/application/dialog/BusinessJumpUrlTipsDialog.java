/*
 * Dialog that shows a URL for the user to copy: cancel dismisses it, and copy puts the URL on the
 * clipboard as plain text labelled url, shows a toast and dismisses.
 */
package ps.center.application.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import ps.center.application.databinding.BusinessDialogJumpUrlTipsBinding;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * Shows a link that a page wanted to open, for the user to copy instead.
 */
public class BusinessJumpUrlTipsDialog extends BaseDialogVB2<BusinessDialogJumpUrlTipsBinding> {
    private final String url;

    public BusinessJumpUrlTipsDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected BusinessDialogJumpUrlTipsBinding getLayout() {
        return BusinessDialogJumpUrlTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.url.setText(url);
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.copy.setOnClickListener(view -> {
            // The clipboard service comes from the dialog's own context.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            ToastUtils.show(getContext(), "链接已复制");
            // Dismisses after copying, so each copy tap also ends the dialog.
            dismiss();
        });
    }
}
