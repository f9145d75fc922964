/*
 * An RxJava Observer base that ignores subscription and turns onError(Throwable) into a
 * no-argument onError; subclasses still supply onNext and onComplete.
 */
package ps.center.adsdk.adm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 广告加载的观察者，错误只通知发生，不带原因
 */
public abstract class AdObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onError();
    }

    public abstract void onError();
}
