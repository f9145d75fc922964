/*
 * A countdown of the given seconds that ticks once a second; onFinish runs the supplied action,
 * which the ad pages use to close themselves.
 */
package ps.center.adsdk.view;

import android.os.CountDownTimer;

import ps.center.utils.ToastUtils;

/**
 * 自动切换下一个广告的倒计时：最后两秒提示（isTipsToast 时），结束时执行 finish
 */
class AdCountDown extends CountDownTimer {

    private final boolean isTipsToast;
    private final Runnable finish;

    AdCountDown(int seconds, boolean isTipsToast, Runnable finish) {
        super(seconds * 1000L, 1000);
        this.isTipsToast = isTipsToast;
        this.finish = finish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to the nearest second because ticks can arrive slightly early: 1990 ms gives
        // (1990 + 500) / 1000 = 2, so the toast reads 2 and then 1.
        int second = (int) ((millisUntilFinished + 500) / 1000);
        if (isTipsToast && second > 0 && second < 3) {
            ToastUtils.showDefault(String.format("%s秒后展示下一个广告", second));
        }
    }

    @Override
    public void onFinish() {
        finish.run();
    }
}
