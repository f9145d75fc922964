/*
 * Takes a report target and a reason, refuses to send while either is blank after trimming, then
 * posts both through the common feedback call under a fixed kind. The optional phone is sent as
 * typed. Submit stays disabled while the request runs. Success closes the screen; an error
 * re-enables submit and shows the server's message.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.content.Intent;

import ps.center.application.databinding.BusinessActivityComplaintBinding;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 投诉举报: what is reported, why, and an optional phone, sent to the server as a complaint.
 */
public class ComplaintActivity extends BaseActivityVB<BusinessActivityComplaintBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ComplaintActivity.class));
    }

    @Override
    protected BusinessActivityComplaintBinding getLayout() {
        return BusinessActivityComplaintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
    }

    @Override
    protected void setListener() {
        binding.returnBtnV.setOnClickListener(view -> finish());
        binding.submit.setOnClickListener(view -> {
            String subject = binding.editV1.getText().toString().trim();
            String reason = binding.editV.getText().toString().trim();
            if (subject.isEmpty() || reason.isEmpty()) {
                ToastUtils.show(this, "请填写举报对象和举报原因");
                return;
            }
            // Disabled until a reply arrives, so a second tap can't send the same report twice.
            binding.submit.setEnabled(false);
            // Target and reason are joined with a full-width colon, e.g. target "A" and reason "B"
            // give content "A：B".
            BusHttp.common().feedback("投诉举报", subject + "：" + reason, binding.phoneEdit.getText().toString().trim(), new Result<Object>() {
                @Override
                public void success(Object o) {
                    ToastUtils.show(ComplaintActivity.this, "举报已提交，我们会尽快处理");
                    finish();
                }

                @Override
                public void err(int code, String msg) {
                    binding.submit.setEnabled(true);
                    ToastUtils.show(ComplaintActivity.this, msg);
                }
            });
        });
    }
}
