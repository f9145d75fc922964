/*
 * Exit dialog. Unless the user is a VIP, initData loads a feed ad through same-type bidding and
 * shows the winner in adLayout. Cancel just dismisses; submit dismisses and jumps to the phone's
 * home screen.
 */
package ps.center.adsdk.view.dialog;

import android.app.Activity;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.rule1.RuleLine;
import ps.center.adsdk.load.AdLoadedListener;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogExitAppAdBinding;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ActivityUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 退出挽留弹窗：竞价得到的信息流广告（会员不展示）放在 adLayout，取消留下，确定退出到桌面
 */
public class ExitAppAdDialog extends BaseDialogVB2<BusinessDialogExitAppAdBinding> {

    private final Activity activity;

    public ExitAppAdDialog(Activity activity) {
        super(activity, R.style.dialogAlphaBack, 0, true);
        this.activity = activity;
    }

    @Override
    protected BusinessDialogExitAppAdBinding getLayout() {
        return BusinessDialogExitAppAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // VIP users get the dialog without any ad request, and adLayout stays empty.
        if (CenterConstant.getUser().isVip) {
            return;
        }
        new SameTypeBidding(new RuleLine(AdSameType.FEED)).bidding(new AdLoadedListener() {
            @Override
            public void success(AdInfo adInfo) {
                // The player is built with the host activity, not the dialog's context.
                new FeedPlayer(activity, adInfo).show(binding.adLayout);
            }

            // A failed bidding leaves adLayout empty; the dialog and its buttons still work.
            @Override
            public void fail() {
            }
        });
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> {
            dismiss();
            ActivityUtils.jumpPhoneHome(activity);
        });
    }
}
