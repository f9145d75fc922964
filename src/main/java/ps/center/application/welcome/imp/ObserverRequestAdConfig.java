/*
 * Loads the ad configuration over HTTP, then uses two URLs taken from it to load the show-rule and
 * bidding configurations, and reports success once all three replies have arrived. requestAdConfig
 * runs inside Observable.create and pushes a 1 into the emitter for each successful reply. The
 * observer in getConfig adds these into requestOverCount on the main thread. The rule and bidding
 * requests are started only from the ad-config success callback, so a failed first request ends
 * the chain. Every error path shows a toast and emits nothing, leaving the count short of 3.
 */
package ps.center.application.welcome.imp;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.OldUserManager;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;

public class ObserverRequestAdConfig {
    private ObserverRequestAdResult observerRequestAdResult;
    /**
     * Sum of the 1s received; it reaches 3 once ad config, rule config and bidding config have
     * each succeeded. It is changed only in onNext, which observeOn keeps on the main thread.
     */
    private int requestOverCount = 0;

    public void getConfig(Activity activity, String appId, ObserverRequestAdResult observerRequestAdResult) {
        this.observerRequestAdResult = observerRequestAdResult;
        // subscribeOn still moves requestAdConfig onto an io thread even though it is written
        // after observeOn.
        Observable.create(this::requestAdConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                requestOverCount += integer;
                // ad config, show rules and bidding have all arrived
                if (requestOverCount == 3) {
                    if (ObserverRequestAdConfig.this.observerRequestAdResult != null){
                        // initializeAll runs before requestSuccess, so the listener is told only
                        // after the SDK has been initialized with this activity and appId.
                        ADInitializeManager.get().initializeAll(
                                activity, appId);
                        ObserverRequestAdConfig.this.observerRequestAdResult.requestSuccess();
                    }
                    // Disposing after the third reply drops anything emitted later; the emitter
                    // itself never completes.
                    dispose();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestAdConfig(ObservableEmitter<Integer> observableEmitter) {
        BusHttp.config().getAdConfig(new Result<AdConfig>() {
            @Override
            public void success(AdConfig adConfig) {
                // The ad-config reply is counted before any parsing, so a malformed config still
                // counts toward the 3.
                observableEmitter.onNext(1);
                try {
                    // A missing field or a non-numeric string throws, and the catch then sets all
                    // four timers to fixed fallbacks, so one bad field discards the other three.
                    AdConstant.setTimers(
                            Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.auto_change_otherkaiping_time),
                            Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.auto_change_csjkaiping_time),
                            Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.auto_change_chaping_time),
                            Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.auto_change_jlvideo_time)
                    );
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AdConstant.setTimers(4, 3, 15, 15);
                }


                try {
                    // Only "1", "2" or "3" are parsed; any other value, such as "5" or "abc", sets
                    // 2. A null field throws on equals and the catch sets 1.
                    if (!adConfig.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("1") &&
                            !adConfig.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("2") &&
                            !adConfig.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("3")) {
                        AdConstant.setCacheNumber(2);
                    } else {
                        AdConstant.setCacheNumber(
                                Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.ad_auto_cache_num));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AdConstant.setCacheNumber(1);
                }
                OldUserManager.execute();

                OldUserManager.startApp();

                // Old VIP users get ad_old_vip_rule_masterplate, other old users get
                // ad_old_rule_masterplate, new VIP users get ad_vip_rule_masterplate, and everyone
                // else gets ad_rule_masterplate.
                if (OldUserManager.isOldUser()) {
                    if (CenterConstant.getUser().isVip) {
                        requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_old_vip_rule_masterplate, observableEmitter);
                    } else {
                        requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_old_rule_masterplate, observableEmitter);
                    }
                } else if (CenterConstant.getUser().isVip) {
                    requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_vip_rule_masterplate, observableEmitter);
                } else {
                    requestAdRuleConfig(adConfig.ad_conf.opscreen_ad.func.ad_rule_masterplate, observableEmitter);
                }
                // This request starts without waiting for the rule reply, so the two replies may
                // arrive in either order; the count does not depend on that order.
                requestAdBiddingConfig(adConfig.ad_conf.opscreen_ad.func.ad_bidding, observableEmitter);
            }

            @Override
            public void err(int errCode, String err) {
                // Nothing is emitted here, so the rule and bidding requests never start and
                // requestSuccess is not reached.
                ToastUtils.show(String.format("ad config err:%s", err));
            }
        });
    }

    private void requestAdRuleConfig(String url, ObservableEmitter<Integer> observableEmitter) {
        BusHttp.config().getAdShowRuleConfig(url, new Result<AdShowRulesConfig>() {
            @Override
            public void success(AdShowRulesConfig adShowRulesConfig) {
                observableEmitter.onNext(1);
            }

            @Override
            public void err(int errCode, String err) {
                ToastUtils.show(String.format("rule config err:%s", err));
            }
        });
    }

    private void requestAdBiddingConfig(String url, ObservableEmitter<Integer> observableEmitter) {
        BusHttp.config().getAdBidding(url, new Result<AdBidding>() {
            @Override
            public void success(AdBidding adBidding) {
                observableEmitter.onNext(1);

            }

            @Override
            public void err(int errCode, String err) {
                ToastUtils.show(String.format("bidding config err:%s", err));
            }
        });
    }


}
