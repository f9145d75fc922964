package ps.center.business.utils.free;

import android.content.Context;
import android.graphics.Color;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessDialogFreeNumBinding;
import ps.center.views.dialog.BaseDialogVB2;

/*
 * 弹窗名称：免费次数弹窗
 * 弹窗作用：展示剩余的免费次数，submit 使用一次
 */
public class FreeNumDialog extends BaseDialogVB2<BusinessDialogFreeNumBinding> {
    private final int num;
    private final Call call;

    public FreeNumDialog(Context context, int num, Call call) {
        super(context);
        this.num = num;
        this.call = call;
    }

    @Override
    protected BusinessDialogFreeNumBinding getLayout() {
        return BusinessDialogFreeNumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        SettingConfig config = ApplicationConfig.getSettingConfig();
        FreeManager manager = FreeManager.get();
        binding.rootLayout.setBackgroundColor(Color.parseColor(manager.backColor));
        binding.title.setTextColor(Color.parseColor(manager.titleColor));
        binding.desc.setText(String.format("您还有 %s 次免费使用机会", num));
        binding.desc.setTextColor(Color.parseColor(config.freeDialogContentTextColor));
        binding.submit.setTextColor(Color.parseColor(manager.btnTextColor));
        binding.submit.setBackgroundResource(config.freeDialogBtnBackDrawable);
        if (manager.btnBackColor != null) {
            binding.submit.setBackgroundColor(Color.parseColor(manager.btnBackColor));
        }
        binding.returnBtn.setImageResource(config.freeDialogCloseBtnImage);
        if (manager.closeColor != null) {
            binding.returnBtn.setColorFilter(Color.parseColor(manager.closeColor));
        }
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> {
            dismiss();
            call.call("submit");
        });
    }
}
