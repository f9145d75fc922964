/*
 * Polls a shared ad list every 100 ms with a CountDownTimer for up to duration ms. It hands the
 * entry at index 0 to the listener and removes it from the list. If the list stays empty until the
 * timer ends, the listener gets fail() instead, and the cleared listener means only one outcome is
 * ever reported.
 */
package ps.center.adsdk.load;

import android.os.CountDownTimer;

import java.util.List;

import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

public class LoadedCache {

    private final List<AdInfo> cache;
    private CountDownTimer countDownTimer;
    private AdLoadedListener adLoadedListener;
    private final int duration;


    public LoadedCache(List<AdInfo> cache, int duration, AdLoadedListener adLoadedListener) {
        this.cache = cache;
        this.adLoadedListener = adLoadedListener;
        this.duration = duration;
    }

    /**
     * 开始返回结果
     */
    public void execute() {

        // Stops a second execute on the same instance from starting another timer. After a success
        // the field is nulled, so a later execute would start polling again.
        if(null == countDownTimer) {

            countDownTimer = new CountDownTimer(duration, 100) {

                @Override
                public void onTick(long millisUntilFinished) {

                    if (cache != null && cache.size() > 0 && adLoadedListener != null) {
                        adLoadedListener.success(cache.get(0));
                        cache.remove(0);
                        countDownTimer.cancel();
                        countDownTimer = null;
                        adLoadedListener = null;
                        LogUtils.ee("vip模式---> 获取广告成功。");
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.ee("vip模式---> 获取广告失败，原因为：超时");
                    if (adLoadedListener != null) {
                        adLoadedListener.fail();
                        adLoadedListener = null;
                    }
                }
            }.start();
        }
    }
}
