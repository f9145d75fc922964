/*
 * Dialog that shows one splash ad in adLayout and forwards its show and click to the caller's
 * PlayerListener. It closes on the player's own close, on the skip button (reported as a user
 * close), or, when isCountDownTimer is true, after splashCountDownTimer seconds (reported as not a
 * user close). close stops the timer, dismisses the dialog if it is still showing and reports
 * onClose with the dialog's ad, only once.
 */
package ps.center.adsdk.view;

import android.app.Activity;
import android.os.CountDownTimer;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.player.SplashPlayer;
import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 全屏展示一个开屏广告；跳过按钮为用户关闭，倒计时结束为自动切换下一个广告
 */
public class SplashAdDialog extends BaseDialogVB2<BusinessDialogAdBinding> {

    private final AdInfo adInfo;
    private final boolean isCountDownTimer;
    private final boolean isTipsToast;
    /**
     * Not final: cleared on the first close, so onClose is delivered once.
     */
    private PlayerListener playerListener;
    private CountDownTimer countDownTimer;

    public SplashAdDialog(Activity activity, AdInfo adInfo, boolean isCountDownTimer, boolean isTipsToast, PlayerListener playerListener) {
        super(activity, R.style.dialogBlackBack, 0, false);
        this.adInfo = adInfo;
        this.isCountDownTimer = isCountDownTimer;
        this.isTipsToast = isTipsToast;
        this.playerListener = playerListener;
    }

    @Override
    protected BusinessDialogAdBinding getLayout() {
        return BusinessDialogAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        SplashPlayer splashPlayer = new SplashPlayer(getContext(), adInfo);
        splashPlayer.setPlayerListener(new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
                if (playerListener != null) {
                    playerListener.onShow(adInfo);
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {
                if (playerListener != null) {
                    playerListener.onClick(adInfo);
                }
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                close(isCloseClick);
            }
        });
        splashPlayer.show(binding.adLayout);
        // The auto-switch timer starts only after the ad has been asked to show.
        if (isCountDownTimer) {
            countDownTimer = new AdCountDown(AdConstant.splashCountDownTimer, isTipsToast, () -> close(false)).start();
        }
    }

    @Override
    public void setListener() {
        binding.skip.setOnClickListener(v -> close(true));
    }

    /**
     * 只回调一次，先关闭弹窗再通知规则
     */
    private void close(boolean isCloseClick) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Checked so that a second close does not dismiss a dialog that is already gone.
        if (isShowing()) {
            dismiss();
        }
        if (playerListener != null) {
            PlayerListener listener = playerListener;
            playerListener = null;
            // Reports the ad this dialog was built with, not the one passed in by the player.
            listener.onClose(isCloseClick, adInfo);
        }
    }
}
