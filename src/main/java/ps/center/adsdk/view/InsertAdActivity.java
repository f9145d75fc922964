/*
 * Transparent page for the insert ad that a rule registered in ADEventManager under the intent's
 * id. It reads the listener and the ad by that id, shows the ad in adLayout and forwards show and
 * click to the listener. The page ends through close in three cases: the player closes, the user
 * taps cancelLayout (a user close), or, when isCountDownTimer is set, the insertCountDownTimer
 * expires (not a user close). close finishes the page and hands onClose to the listener at most
 * once.
 */
package ps.center.adsdk.view;

import android.os.CountDownTimer;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.InsertPlayer;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.application.databinding.AlphaAdActivityBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 透明页展示规则按 id 登记的插屏广告，关闭或倒计时结束后把结果交回登记的监听
 */
public class InsertAdActivity extends BaseActivityVB<AlphaAdActivityBinding> {

    private PlayerEventListener playerEventListener;
    private CountDownTimer countDownTimer;

    @Override
    protected AlphaAdActivityBinding getLayout() {
        return AlphaAdActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        AdActivityUtils.add(this);
        String id = getIntent().getStringExtra("id");
        // May be null when nothing was registered for the id; each forwarding call checks for
        // that.
        playerEventListener = ADEventManager.onEvent(id);
        InsertPlayer insertPlayer = new InsertPlayer(this, ADEventManager.getAdInfo(id));
        insertPlayer.setPlayerListener(new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
                if (playerEventListener != null) {
                    playerEventListener.onShow();
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {
                if (playerEventListener != null) {
                    playerEventListener.onClick();
                }
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                close(isCloseClick);
            }
        });
        insertPlayer.show(binding.adLayout);
        // Both extras default to false, so without them there is no auto-close and no toast.
        if (getIntent().getBooleanExtra("isCountDownTimer", false)) {
            countDownTimer = new AdCountDown(AdConstant.insertCountDownTimer, getIntent().getBooleanExtra("isTipsToast", false), () -> close(false)).start();
        }
    }

    @Override
    protected void setListener() {
        binding.cancelLayout.setOnClickListener(v -> close(true));
    }

    /**
     * 只回调一次，先结束本页再通知规则
     */
    private void close(boolean isCloseClick) {
        // Cancelled first, so a pending timer finish cannot run close a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        overridePendingTransition(0, 0);
        if (playerEventListener != null) {
            // The field is cleared before calling out, so any later close (from the timer, the
            // player or a tap) skips the listener; the flag reported is the one from the first
            // close.
            PlayerEventListener listener = playerEventListener;
            playerEventListener = null;
            listener.onClose(isCloseClick);
        }
    }

    @Override
    protected void onDestroy() {
        AdActivityUtils.remove(this);
        // Also cancelled here because the page can be destroyed without close, for example by
        // finishAllAdActivity, and the timer would otherwise fire on a finished page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
