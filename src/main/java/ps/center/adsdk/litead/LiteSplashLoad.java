/*
 * Loads one LiteAd splash ad into an AdInfo and emits it on the RxJava emitter given to loading.
 * onRequestSuccess records the bid price and asks the loader to build the splash view, and
 * onSourceSuccess then stores the view, emits it and completes. Errors end the stream instead, and
 * click, show and close events later reach the listener that ADEventManager returns for the ad's
 * event id.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

import io.reactivex.ObservableEmitter;

import java.util.Random;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;

public class LiteSplashLoad extends BaseLoad<AdInfo> {

    private Context context;
    private String adId;

    public LiteSplashLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> emitter) {

        /* 创建一个广告加载器。 */
        final AdInfo adInfo = new AdInfo();
        final LiteAdSplashLoader liteAdSplashLoader = LiteAdSplashLoader.with(context).setAdId(adId).build();
        // Milliseconds followed by a random number from 0 to 999998, joined as text; for example,
        // 1000 and 42 give "100042". The id links the later click, show and close callbacks to
        // this ad.
        adInfo.eventId = System.currentTimeMillis() + "" + new Random().nextInt(999999);
        adInfo.type = AdType.LITE_SPLASH_AD;
        adInfo.adId = adId;
        LogUtils.e("程序化开屏生成id：%s", adInfo.eventId);
        liteAdSplashLoader.startLoadAd(new SplashLoaderListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onRequestSuccess(AdSplashAdResponse response) {
                try {
                    // Price of the first bid of the first seatbid. A null or empty list throws; the
                    // catch ends the stream with an error, as onError does, so BaseLoad retries.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdSplashLoader.createSplashAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    emitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(SplashAdView splashAdView) {

                // The ecpm was set in onRequestSuccess, so the AdInfo emitted here already carries
                // the price alongside the view.
                adInfo.ad = splashAdView;
                emitter.onNext(adInfo);
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.w("程序化开屏加载失败，code=%s， message=%s", code, msg);
                // The disposed check together with tryOnError keeps an error that arrives after
                // disposal from being raised as undeliverable.
                if (!emitter.isDisposed()) {
                    emitter.tryOnError(new Throwable(msg));
                }
            }

            @Override
            public void onClick() {//点击广告
                // Click, show and close each look up the listener by event id; when the lookup
                // yields null, nothing is forwarded.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onClick();
                }
            }

            @Override
            public void onShow() {//广告曝光

                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onShow();
                }
            }

            @Override
            public void onClose() {//点击关闭广告

                LogUtils.e("关闭程序化广告1-%s", adInfo.eventId);
                /* 广告关闭之后调用 */
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                LogUtils.e("playerEventListener=%s", playerEventListener);
                if (playerEventListener != null) {
                    // The listener's onClose is always given true here.
                    playerEventListener.onClose(true);
                }
            }
        });
    }

    @Override
    protected void loaded(AdInfo data) {

        // Appends to the splash cache owned by the BaseAdLoad passed to the constructor, the list
        // that isMeet measures.
        baseAdLoad.splashAdCache.add(data);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", data.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the splash cache holds at least splashCacheNumber entries; with a limit of 1,
        // a single cached ad meets it.
        return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
    }
}
