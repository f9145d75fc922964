package ps.center.update;

import android.content.Context;
import android.view.View;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogVersionDataBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * The new version's name and notes: update now, or later unless the update is forced.
 */
public class VersionDataDialog extends BaseDialogVB2<BusinessDialogVersionDataBinding> {
    private final boolean forced;
    private final String appLink;
    private final String title;
    private final String content;

    public VersionDataDialog(Context context, boolean forced, String appLink, String title, String content) {
        super(context, R.style.dialogAlphaBack, 0, !forced);
        this.forced = forced;
        this.appLink = appLink;
        this.title = title;
        this.content = content;
    }

    @Override
    protected BusinessDialogVersionDataBinding getLayout() {
        return BusinessDialogVersionDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        if (forced) binding.tvCancle.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        binding.tvCancle.setOnClickListener(view -> dismiss());
        binding.tvBtn.setOnClickListener(view -> {
            dismiss();
            new DownloadApkDialog(getContext(), forced, appLink, title).show();
        });
    }
}
