/*
 * Gathers a feedback kind chosen in FeedbackTypeDialog, a non-blank text and an optional phone,
 * then posts them through the common feedback call. Kind is checked before text, so a user missing
 * both is told about the kind first. Submit is disabled while the request runs. Success closes the
 * screen; an error re-enables submit for another try.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.content.Intent;

import ps.center.application.databinding.BusinessActivityFeedbackBinding;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 问题反馈: a kind from the type dialog, the text and an optional phone, sent to the server.
 */
public class FeedbackActivity extends BaseActivityVB<BusinessActivityFeedbackBinding> {
    /**
     * Stays empty until a kind is picked, and the submit check relies on that.
     */
    private String type = "";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected BusinessActivityFeedbackBinding getLayout() {
        return BusinessActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
    }

    @Override
    protected void setListener() {
        binding.returnBtnV.setOnClickListener(view -> finish());
        binding.messageType.setOnClickListener(view -> new FeedbackTypeDialog(this, value -> {
            // The dialog passes the tapped label's text, so the kind sent is exactly the label
            // shown.
            type = value.toString();
            binding.feedbackType.setText(type);
        }).show());
        binding.submit.setOnClickListener(view -> {
            String content = binding.editV.getText().toString().trim();
            if (type.isEmpty()) {
                ToastUtils.show(this, "请选择问题类型");
                return;
            }
            if (content.isEmpty()) {
                ToastUtils.show(this, "请输入反馈内容");
                return;
            }
            // Disabled until the reply, so repeated taps can't post duplicates.
            binding.submit.setEnabled(false);
            BusHttp.common().feedback(type, content, binding.phoneEdit.getText().toString().trim(), new Result<Object>() {
                @Override
                public void success(Object o) {
                    ToastUtils.show(FeedbackActivity.this, "反馈已提交，感谢您的支持");
                    finish();
                }

                @Override
                public void err(int code, String msg) {
                    binding.submit.setEnabled(true);
                    ToastUtils.show(FeedbackActivity.this, msg);
                }
            });
        });
    }
}
