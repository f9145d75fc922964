/*
 * Plays a scene's fst ad slots in order like RuleLineModel, but each slot also stores an ad
 * network derived from its media string, and close callbacks drive the flow instead of a timer.
 * onNext offers the clear-ads dialog, bids for the current slot, stamps the winning AdInfo with
 * the rule's scene fields and passes it to render. Splash ads open in SplashAdDialog,
 * interstitials in InsertAdActivity and reward videos through RuleRewardPlayer, each after closing
 * any open ad activities. Their close handlers share one rule: a user close stops once the minimum
 * is met, and any other close continues while slots remain.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.load.AdLoadedListener;
import ps.center.adsdk.player.BannerPlayer;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.player.RuleRewardPlayer;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.adsdk.view.ADEventManager;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.adsdk.view.SplashAdDialog;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

/**
 * 串行模型 V2
 */
public class RuleLineModelV2 extends BaseRule {



    /**
     * Starts empty so that, when fst is missing and createRuleLines returns early, onNext finds no
     * slots and calls ruleFinish instead of failing.
     */
    private List<RuleLine> ruleLines = new ArrayList<>();
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean fstBean;
    /**
     * Counts slots consumed. Full-screen show methods increment it before display, so
     * isCountDownTimer, isTipsToast and the close handlers all see the current ad as counted.
     */
    private int currIndex = 0;
    // 保底广告个数
    private int minShowAdNumber;



    public RuleLineModelV2(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity);
        this.fstBean = scenesBean.show_rule.fst;
        try {
            // With no fst rule, this line throws on the null fst and the catch sets a minimum of
            // one, leaving createRuleLines to handle the null case.
            minShowAdNumber = Integer.parseInt(scenesBean.show_rule.fst.ad_num_guarantee);
        } catch (Exception e) {
            minShowAdNumber = 1;
            e.printStackTrace();
        }
        createRuleLines();
    }


    @Override
    public void startRule() {
        LogUtils.e("规则1启动");
        onNext();
    }

    @Override
    public void onNext() {
        // A true result hands control to the dialog: a successful payment ends the rule, and a
        // failed one retries onNext from the same slot.
        if (checkAdClearDialog(activity, new ClearAdDialogListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                onNext();
            }
        })) {
            return;
        }

        if (currIndex >= ruleLines.size()) {
            ruleFinish();
            return;
        }
        RuleLine ruleLine = ruleLines.get(currIndex);
        SameTypeBidding bidding = new SameTypeBidding(ruleLine);
        bidding.bidding(new AdLoadedListener() {
            @Override
            public void success(AdInfo adInfo) {
                // The inherited scene fields are copied onto the winning ad before it is shown.
                adInfo.scenes = scenes;
                adInfo.scenesName = scenesName;
                render(ruleLine.getAdSameType(), adInfo);
            }

            @Override
            public void fail() {
                LogUtils.e("竞价结束，没有符合条件的广告, 尝试进入下一轮。");
                // No ad for this slot: skip to the next and bid again immediately, which ends the
                // rule once the last slot is passed.
                currIndex += 1;
                RuleLineModelV2.this.onNext();
            }
        });
    }


    /**
     * Feed and banner call setFinish(true) before rendering inline and leave currIndex unchanged;
     * the full-screen formats advance it inside their own show methods.
     */
    private void render(AdSameType adSameType, AdInfo adInfo) {
        LogUtils.ee("匹配到广告：%s, ecpm=%s", adInfo.type.getName(), adInfo.ecpm);

        switch (adSameType) {
            case SPLASH:
                showSplashAd(adInfo);
                break;
            case INSERT:
                showInsertAd(adInfo);
                break;
            case REWARD_VIDEO:
                showRewardVideo(adInfo);
                break;
            case FEED:
                setFinish(true);
                showFeedAd(adInfo);
                break;
            case BANNER:
                setFinish(true);
                showBannerAd(adInfo);
                break;
        }
    }




    private void showSplashAd(AdInfo adInfo) {
        currIndex += 1;
        LogUtils.ee("开屏开始展示...");
        SplashAdDialog dialog = new SplashAdDialog(activity, adInfo, isCountDownTimer(), isTipsToast(), new PlayerListener() {
            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());

                // Example with minShowAdNumber 1 and three slots, after the first ad (currIndex
                // 1): a user close reaches checkPayDialogAndFinishRule because 1 is not below 1,
                // while a close with isCloseClick false continues since 1 is below 3.
                if (isCloseClick) {
                    if (currIndex < minShowAdNumber) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else {
                    if (currIndex < ruleLines.size()) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {
            }

            @Override
            public void onShow(AdInfo adInfo) {
            }
        });

        // Any ad activity from an earlier slot is finished before this dialog is shown.
        AdActivityUtils.finishAllAdActivity();
        dialog.show();
    }

    private void showInsertAd(AdInfo adInfo) {
        currIndex += 1;
        // A random id from 0 to 9999998 keys both the AdInfo and the event listener in
        // ADEventManager, and the same id travels to InsertAdActivity as the "id" extra.
        String id = String.valueOf(new Random().nextInt(9999999));
        ADEventManager.registerAdInfo(id, adInfo);
        ADEventManager.registerEvent(id, new PlayerEventListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            // Applies the same minimum-versus-remaining rule as the splash close handler.
            @Override
            public void onClose(boolean isCloseClick) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());

                if (isCloseClick) {
                    if (currIndex < minShowAdNumber) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else {
                    if (currIndex < ruleLines.size()) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                }
            }

        });

        AdActivityUtils.finishAllAdActivity();
        Intent intent = new Intent(activity, InsertAdActivity.class);
        intent.putExtra("id", id);
        // Both flags are computed after currIndex was incremented, so they describe what follows
        // this ad.
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    private void showRewardVideo(AdInfo adInfo) {
        currIndex += 1;
        // Passes isTipsToast before isCountDownTimer, the reverse of the SplashAdDialog argument
        // order.
        RuleRewardPlayer ruleRewardPlayer = new RuleRewardPlayer(activity, isTipsToast(), isCountDownTimer(), adInfo, new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
            }

            @Override
            public void onClick(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (isCloseClick) {
                    if (currIndex < minShowAdNumber) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else {
                    if (currIndex < ruleLines.size()) {
                        RuleLineModelV2.this.onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                }
            }
        });

        AdActivityUtils.finishAllAdActivity();
        ruleRewardPlayer.execute();

    }




    /**
     * Inline formats render into BaseRule's ad layout and register no close handler, so the
     * sequence does not continue from them.
     */
    private void showFeedAd(AdInfo adInfo) {
        new FeedPlayer(activity, adInfo).show(getAdLayout());
    }

    private void showBannerAd(AdInfo adInfo) {
        new BannerPlayer(activity, adInfo).show(getAdLayout());
    }


    /**
     * True while slots remain after the current ad and the auto-change switch is "1". With three
     * slots, showing the third makes currIndex 3 and the result false.
     */
    private boolean isCountDownTimer() {
        return currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }

    /**
     * Adds the minimum to isCountDownTimer's test. With minimum 2 and three slots, the first ad
     * gives false (1 < 2), the second gives true (currIndex 2) and the third gives false (3 is not
     * below 3).
     */
    private boolean isTipsToast() {
        return currIndex >= minShowAdNumber && currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }



    /**
     * Builds slots as RuleLineModel does, in config order with ad_num copies per entry, but every
     * copy also carries the network mapped from the entry's media. Unknown ad_type values add
     * nothing, and a non-numeric ad_num throws out of the constructor.
     */
    private void createRuleLines() {
        // With no fst rule, ruleLines stays empty and rulePlayListener, if already set, is told the
        // rule succeeded.
        if (fstBean == null) {
            LogUtils.ee("fst 规则 = null 规则停止");
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return;
        }
        ruleLines = new ArrayList<>();
        for (AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean item : fstBean.seq_play) {
            switch (item.ad_type) {
                case "1": // 开屏
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.SPLASH);
                        // mediaToAdn runs once per copy, so all copies from one entry get the same
                        // network, or null.
                        ruleLine.setAdnType(mediaToAdn(item.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "2": // 插屏
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.INSERT);
                        ruleLine.setAdnType(mediaToAdn(item.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "3": // 激励视频
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.REWARD_VIDEO);
                        ruleLine.setAdnType(mediaToAdn(item.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "5": // 信息流
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.FEED);
                        ruleLine.setAdnType(mediaToAdn(item.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "4": // banner
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.BANNER);
                        ruleLine.setAdnType(mediaToAdn(item.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
            }
        }
    }



    /**
     * Maps the five known media strings to AdnType values; a null or unrecognised media gives
     * null, so that slot stores no network.
     */
    private AdnType mediaToAdn(String media) {
        if (media == null) {
            return null;
        }
        switch (media) {
            case "cxhplatform":
                return AdnType.LITE;
            case "ylhplatform":
                return AdnType.TENCENT;
            case "bdplatform":
                return AdnType.BAIDU;
            case "kwaiplatform":
                return AdnType.KWAI;
            case "csjplatform":
                return AdnType.CSJ;
        }
        return null;
    }



}
