/*
 * Shows a reward video through RewardVideoPlayer and, when isCountDownTimer is set, runs a
 * one-second countdown that gives up on the ad and reports an unsuccessful close if it expires
 * first. Whichever finishes first, the ad's close or the countdown, calls the outer listener once,
 * cancels the timer and unregisters from DataChangeManager. DataChangeManager events with code 7
 * pause the countdown and code 8 resumes it.
 */
package ps.center.adsdk.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * 激励广告的规则展示，异常关闭处理，弹窗倒计时
 */
public class RuleRewardPlayer implements DataChangeCallBack {

    private final Activity activity;

    private final boolean isTipsToast;

    private final boolean isCountDownTimer;

    private Timer timer;

    private final AdInfo adInfo;

    /**
     * Nulled after the first close is delivered, which keeps the ad close and the countdown from
     * both reaching the caller.
     */
    private PlayerListener playerListener;

    //广告的剩余展示时间
    private int countDownTime;

    //广告是否暂停循环倒计时
    private boolean isTimerStop = false;

    public RuleRewardPlayer(Activity activity, boolean isTipsToast, boolean isCountDownTimer, AdInfo adInfo, PlayerListener playerListener) {
        this.activity = activity;
        this.isTipsToast = isTipsToast;
        this.isCountDownTimer = isCountDownTimer;
        this.adInfo = adInfo;
        this.playerListener = playerListener;
    }

    public void execute() {
        //开始展示广告
        RewardVideoPlayer player = new RewardVideoPlayer(activity, adInfo);
        player.setPlayerListener(new PlayerListener() {
            @Override
            public void onClick(AdInfo adInfo) {
                if (playerListener != null) {
                    playerListener.onClick(adInfo);
                }
            }

            @Override
            public void onShow(AdInfo adInfo) {
                if (playerListener != null) {
                    playerListener.onShow(adInfo);
                }
            }

            @Override
            public void onClose(boolean isClose, AdInfo adInfo) {
                // Every close from the inner player is passed on as true, including unsuccessful
                // ones such as a missing ad or a playback error.
                if (timer != null) {
                    timer.cancel();
                }
                //播放成功，不触发下一条广告
                if (playerListener != null) {
                    playerListener.onClose(true, adInfo);
                    playerListener = null;
                }
                DataChangeManager.get().unregisterChangCallBack(RuleRewardPlayer.this);
            }
        });
        // RewardVideoPlayer never reads its container argument, so null is passed here.
        player.show(null);
        //展示规则
        if (isCountDownTimer)countDownNext();
        DataChangeManager.get().registerChangCallBack(this);
    }

    /**
     * 倒计时下一次广告的展示
     */
    private void countDownNext() {
        //配置剩余的展示时间
        countDownTime = AdConstant.splashCountDownTimer;
        //开始倒计时
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                // Ticks run on the Timer thread. Posting to the main looper keeps countDownTime,
                // the toast and the listener call on one thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A paused tick skips the decrement, so each paused second lengthens the
                    // countdown by one tick.
                    if (isTimerStop) {
                        return;
                    }
                    countDownTime -= 1;
                    // Example: with splashCountDownTimer at 5, ticks give 4, 3, 2, 1, 0. Toasts
                    // appear at 2 and 1, and at 0, after five seconds, the outer listener gets
                    // onClose(false).
                    if (countDownTime < 3 && countDownTime > 0 && isTipsToast) {
                        ToastUtils.showDefault(String.format("%s秒后展示下一个广告", countDownTime));
                    }
                    //开始下一次广告
                    if (countDownTime == 0) {
                        timer.cancel();
                        if (playerListener != null) {
                            playerListener.onClose(false, adInfo);
                            playerListener = null;
                        }
                        DataChangeManager.get().unregisterChangCallBack(RuleRewardPlayer.this);
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    public void change(int code, Object body) {
        // Any other code leaves the pause flag unchanged.
        if (code == 7) {
            isTimerStop = true;
        }
        if (code == 8) {
            isTimerStop = false;
        }
    }
}
