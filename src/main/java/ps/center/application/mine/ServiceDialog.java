/*
 * Shows a service contact passed in by the caller, styled entirely from SettingConfig. The copy
 * button puts that same string on the system clipboard as plain text. The close button only
 * dismisses.
 */
package ps.center.application.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessDialogServiceBinding;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 电话客服: the configured service contact, with a button that copies it.
 */
public class ServiceDialog extends BaseDialogVB2<BusinessDialogServiceBinding> {
    private final String service;

    public ServiceDialog(Context context, String service) {
        super(context);
        this.service = service;
    }

    @Override
    protected BusinessDialogServiceBinding getLayout() {
        return BusinessDialogServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        SettingConfig config = ApplicationConfig.getSettingConfig();
        binding.title.setText(config.serviceDialogTitleText);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so each
        // configured colour must be in a form such as #RRGGBB.
        binding.rootLayout.setBackgroundColor(Color.parseColor(config.serviceDialogBackColor));
        binding.content.setText(service);
        binding.content.setTextColor(Color.parseColor(config.serviceDialogContentColor));
        binding.submitLayout.setBackgroundResource(config.serviceDialogCopyBtnDrawable);
        binding.copyServiceNumber.setTextColor(Color.parseColor(config.serviceDialogCopyBtnTextColor));
        binding.closeBtn.setImageResource(config.serviceDialogCloseBtnImage);
    }

    @Override
    public void setListener() {
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.submitLayout.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "service" is only the clip's label; the copied text is the constructor's contact
            // string.
            clipboard.setPrimaryClip(ClipData.newPlainText("service", service));
            ToastUtils.show(getContext(), "已复制到剪贴板");
        });
    }
}
