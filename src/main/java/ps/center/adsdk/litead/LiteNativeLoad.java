/*
 * Loads one LiteAd native feed ad into an AdInfo and emits it on the RxJava emitter given to
 * loading. onRequestSuccess records the bid price and asks the loader to build the view, then
 * onSourceSuccess stores the view, emits it and completes. Errors end the stream instead, and
 * click, show and close events later go to the listener registered for the ad's event id.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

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

public class LiteNativeLoad extends BaseLoad<AdInfo> {

    private Context context;
    private String adId;

    public LiteNativeLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> emitter) {

        /* 创建一个广告加载器。 */
        final AdInfo adInfo = new AdInfo();
        final LiteAdNativeLoader liteAdNativeLoader = LiteAdNativeLoader.with(context).setAdId(adId).build();
        // Milliseconds followed by a random number from 0 to 999998, joined as text; for example,
        // 1000 and 42 give "100042". Two ids made in the same millisecond differ only in the
        // random part.
        adInfo.eventId = System.currentTimeMillis() + "" + new Random().nextInt(999999);
        adInfo.type = AdType.LITE_FEED_AD;
        adInfo.adId = adId;
        LogUtils.e("程序化信息流生成id：%s", adInfo.eventId);
        liteAdNativeLoader.startLoadAd(new NativeLoaderListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onRequestSuccess(AdNativeAdResponse response) {
                try {
                    // Price of the first bid of the first seatbid. A null or empty list throws; the
                    // catch ends the stream with an error, as onError does, so BaseLoad retries.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdNativeLoader.createNativeAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    emitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(NativeAdView nativeAdView) {

                // The price was stored in onRequestSuccess before the view was built, so the
                // emitted AdInfo carries both.
                adInfo.ad = nativeAdView;
                emitter.onNext(adInfo);
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.w("程序化信息流加载失败，code=%s， message=%s", code, msg);
                // The disposed check together with tryOnError keeps a late error from being raised
                // as undeliverable after the subscriber is gone.
                if (!emitter.isDisposed()) {
                    emitter.tryOnError(new Throwable(msg));
                }
            }

            @Override
            public void onClick() {//点击广告
                // Each event callback looks up its listener by event id, and a null result drops
                // the event silently.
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

        // Appends to the feed cache owned by the BaseAdLoad passed to the constructor, the list
        // that isMeet checks.
        baseAdLoad.feedAdCache.add(data);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", data.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the feed cache holds at least feedCacheNumber entries; with a limit of 3,
        // sizes 3 or more meet it.
        return baseAdLoad.feedAdCache.size() >= AdConstant.feedCacheNumber;
    }
}
