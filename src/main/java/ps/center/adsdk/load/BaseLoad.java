/*
 * Drives an endless load loop for one ad source. startLoad runs loading on an RxJava io thread,
 * passes each emitted ad to loaded on the main thread, and after completion or error schedules
 * itself again through a main-looper Handler. isMeet works as a pause gate: while it returns true,
 * no load starts and the check repeats every 800 ms.
 */
package ps.center.adsdk.load;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import ps.center.adsdk.adm.AdObserver;

public abstract class BaseLoad<T> extends Load {

    /**
     * Hold the times of the last retry scheduled after an error and after a completion. Both start
     * at 0, so the first check always passes.
     */
    private long timeErrorEnable;
    private long timeRestartEnable;

    protected final BaseAdLoad baseAdLoad;

    public BaseLoad(BaseAdLoad baseAdLoad) {
        this.baseAdLoad = baseAdLoad;
    }

    protected abstract boolean isMeet();
    protected abstract void loaded(T ad);
    protected abstract void loading(ObservableEmitter<T> emitter);

    public void startLoad() {

        if (isMeet()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::startLoad, 800);
            return;
        }

        Observable.create(this::loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdObserver<T>() {
                    @Override
                    public void onError() {
                        // Failures within about 9.9 s of each other schedule a single restart 10 s
                        // later, not one each.
                        if (System.currentTimeMillis() - timeErrorEnable >= 9900) {
                            timeErrorEnable = System.currentTimeMillis();
                            new Handler(Looper.getMainLooper()).postDelayed(() -> startLoad(), 1000 * 10);
                        }
                    }

                    @Override
                    public void onNext(T ad) {
                        loaded(ad);
                    }

                    @Override
                    public void onComplete() {
                        // Restarts after completion are limited to one per 200 ms. The next load
                        // follows after 300 ms, or after 800 ms if the gate is closed.
                        if (System.currentTimeMillis() - timeRestartEnable >= 200) {
                            timeRestartEnable = System.currentTimeMillis();
                            if (isMeet()) {
                                new Handler(Looper.getMainLooper()).postDelayed(() -> startLoad(), 800);
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(() -> startLoad(), 300);
                            }
                        }
                    }
                });
    }

    /**
     * Adds 0 to 9999998 to the current millis, e.g. 1000 + 42 = 1042.
     */
    protected long getRandomEventId() {
        return System.currentTimeMillis() + new Random().nextInt(9999999);
    }
}
