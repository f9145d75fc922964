/*
 * Shows the prompt before a check-in or make-up, and reports the user's choice to the activity
 * through the Call set with setCall. kind and isFirst pick the text and the two images; num is
 * either the streak so far or, on a first check-in, the target days. Close only dismisses, while
 * the unlock and ad buttons dismiss and then send "unlock" or "lookAd".
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogClockTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ClockTipsDialog extends BaseDialogVB2<BusinessDialogClockTipsBinding> {

    private final String num;
    private final String type;
    private final String kind;
    private final boolean isFirst;
    /**
     * Optional; each button checks it for null, so a dialog without one just closes.
     */
    private BaseDialogVB2.Call call;

    public ClockTipsDialog(Context context, String num, String type, String kind, boolean isFirst) {
        super(context);
        this.num = num;
        this.type = type;
        this.kind = kind;
        this.isFirst = isFirst;
    }

    @Override
    protected BusinessDialogClockTipsBinding getLayout() {
        return BusinessDialogClockTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Kind "1" with isFirst shows the reward goal using num as the target and type as the
        // unit; kind "1" without isFirst shows progress; any other kind shows the make-up text.
        if (kind.equals("1")) {
            if (isFirst) {
                binding.tipsText.setText(String.format("连续打卡 %s 天可免费领取%s会员哦，快去打卡吧~", num, type));
            } else {
                binding.tipsText.setText(String.format("您已连续打卡 %s 天，离你成功还差一点点快去打卡吧～", num));
            }
        } else {
            binding.tipsText.setText(String.format("您已连续打卡 %s 天，离你成功还差一点点快去补卡吧～", num));
        }

        // The ad button and the top image follow the same kind split as the text.
        if (kind.equals("1")) {
            binding.lookAd.setImageResource(R.mipmap.business_clock_dialog_look_ad_btn2);
            binding.topImage.setImageResource(R.mipmap.business_lock_dialog_def_top_image);
        } else {
            binding.lookAd.setImageResource(R.mipmap.business_clock_dialog_look_ad_btn);
            binding.topImage.setImageResource(R.mipmap.business_lock_dialog_def_top_image0);
        }
    }

    public void setCall(BaseDialogVB2.Call call) {
        this.call = call;
    }

    @Override
    public void setListener() {
        // Closing sends no callback, so the activity neither finishes nor posts a request.
        binding.closeBtn.setOnClickListener(view -> {
            dismiss();
        });
        binding.unlockVip.setOnClickListener(view -> {
            dismiss();
            if (call != null) {
                call.call("unlock");
            }
        });
        binding.lookAd.setOnClickListener(view -> {
            dismiss();
            if (call != null) {
                call.call("lookAd");
            }
        });
    }
}
