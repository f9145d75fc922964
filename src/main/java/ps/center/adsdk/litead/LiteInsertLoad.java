/*
 * Loads one LiteAd insert ad into an AdInfo and emits it on the RxJava emitter given to loading.
 * Success comes in two stages: onRequestSuccess records the bid price and asks the loader to build
 * the view, then onSourceSuccess stores that view and completes the stream. Failures end the
 * stream with an error, and later click, show and close events go to the listener registered for
 * the ad's event id.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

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

public class LiteInsertLoad extends BaseLoad<AdInfo> {

    private Context context;
    private String adId;

    public LiteInsertLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> emitter) {


        /* 创建一个广告加载器。 */
        final AdInfo adInfo = new AdInfo();
        final LiteAdInsertLoader liteAdInsertLoader = LiteAdInsertLoader.with(context).setAdId(adId).build();
        // Current time in milliseconds followed by a random number from 0 to 999998, joined as
        // text; for example, 1000 and 42 give "100042". Later click, show and close callbacks use
        // it to find this ad.
        adInfo.eventId = System.currentTimeMillis() + "" + new Random().nextInt(999999);
        adInfo.type = AdType.LITE_INSERT_AD;
        adInfo.adId = adId;
        LogUtils.e("程序化信息流生成id：%s", adInfo.eventId);
        liteAdInsertLoader.startLoadAd(new InsertLoaderListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onRequestSuccess(AdInsertAdResponse response) {
                try {
                    // Price of the first bid of the first seatbid. A null or empty list throws; the
                    // catch ends the stream with an error, as onError does, so BaseLoad retries.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdInsertLoader.createInsertAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    emitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(InsertAdView insertAdView) {
                // The ecpm was already set in onRequestSuccess, so the emitted AdInfo carries both
                // the price and the view.
                adInfo.ad = insertAdView;
                emitter.onNext(adInfo);
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.w("程序化信息流加载失败，code=%s， message=%s", code, msg);
                // The disposed check together with tryOnError keeps an error that arrives after
                // disposal from being raised as undeliverable.
                if (!emitter.isDisposed()) {
                    emitter.tryOnError(new Throwable(msg));
                }
            }

            @Override
            public void onClick() {//点击广告
                // Click, show and close each look up the listener by event id; when the lookup
                // yields null, the event is dropped.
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

        // Appends to the insert cache owned by the BaseAdLoad passed to the constructor, the same
        // list isMeet measures.
        baseAdLoad.insertAdCache.add(data);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", data.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once the cache holds at least insertCacheNumber entries; with a limit of 2, sizes 2
        // and 3 both meet it.
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }
}
