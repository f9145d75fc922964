/*
 * Runs one scene's fst configuration as a queue of ad slots played one after another. The
 * constructor reads the guaranteed minimum count and expands seq_play into RuleLine slots.
 * startRule then enters onNext, which offers the ad-clearing payment dialog, bids for the current
 * slot with SameTypeBidding and hands the winner to a per-format show method. Splash, interstitial
 * and reward ads advance currIndex, launch AlphaAdActivity and start a countdown. The next step
 * comes from the activity's next callback, which cancels the timer, or from the timer's finish;
 * currIndex, countDownTimer and minShowAdNumber are shared by all these callbacks.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.load.AdLoadedListener;
import ps.center.adsdk.player.BannerPlayer;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.adsdk.view.ADIntentManager;
import ps.center.adsdk.view.AdNextEventListener;
import ps.center.adsdk.view.AlphaAdActivity;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

/**
 * 串行模型
 */
public class RuleLineModel extends BaseRule {


    private final Activity activity;
    private List<RuleLine> ruleLines;
    private final AdShowRulesConfig.ScenesBean scenesBean;
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean fstBean;
    /**
     * Index of the slot to bid next. Full-screen show methods increment it before displaying, so
     * callbacks compare the number of slots already used. With minShowAdNumber 2, the first shown
     * ad leaves it at 1 and the next callback continues; the second leaves it at 2 and the rule
     * heads to its finish path.
     */
    private int currIndex = 0;
    /**
     * At most one timer is live: countDownNext cancels the old one before creating another, and
     * each activity next-callback cancels it so its onFinish cannot also advance the rule.
     */
    private CountDownTimer countDownTimer;
    // 保底广告个数
    private int minShowAdNumber;

    



    public RuleLineModel(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        this.activity = activity;
        this.scenesBean = scenesBean;
        this.fstBean = scenesBean.show_rule.fst;
        try {
            // A missing or non-numeric ad_num_guarantee throws here and falls back to a minimum of
            // one ad.
            minShowAdNumber = Integer.parseInt(scenesBean.show_rule.fst.ad_num_guarantee);
        } catch (Exception e) {
            minShowAdNumber = 1;
            e.printStackTrace();
        }
        // Slots must exist before startRule, since onNext indexes ruleLines directly.
        createRuleLines();
    }



    @Override
    public void startRule() {
        LogUtils.e("规则1启动");
        onNext();
    }


    @Override
    public void onNext() {
        // When checkAdClearDialog returns true, this call stops and the dialog's callbacks decide
        // what follows: a successful payment ends the rule, and a failed one runs onNext again
        // from the same slot.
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

        // Every slot has been tried, whether it was shown or skipped after a failed bid.
        if (currIndex >= ruleLines.size()) {
            LogUtils.e("规则结束");
            ruleFinish();
            return;
        }

        RuleLine ruleLine = ruleLines.get(currIndex);
        // The winner is shown by its slot's type. A failed bid skips its slot.
        new SameTypeBidding(ruleLine).bidding(new AdLoadedListener() {
            @Override
            public void success(AdInfo adInfo) {
                switch (ruleLine.getAdSameType()) {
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
                        showFeedAd(adInfo);
                        break;
                    case BANNER:
                        showBannerAd(adInfo);
                        break;
                }
            }

            @Override
            public void fail() {
                // A slot whose bid produced no ad is skipped, and the next slot is bid at once.
                currIndex += 1;
                RuleLineModel.this.onNext();
            }
        });

    }




    /**
     * Advances currIndex before launching, so the next callback and countDownNext see this ad as
     * already counted.
     */
    private void showSplashAd(AdInfo adInfo) {
        currIndex += 1;
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...开屏下一个回调");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Below the guaranteed minimum the rule keeps going; once the minimum is reached,
                // it goes to checkPayDialogAndFinishRule instead of playing the remaining slots.
                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });

        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, adInfo);
        // The timer runs alongside the ad activity, using the splash duration from AdConstant.
        countDownNext(AdConstant.splashCountDownTimer);
    }

    /**
     * Same flow as the splash path, with the interstitial duration for the countdown.
     */
    private void showInsertAd(AdInfo adInfo) {
        currIndex += 1;
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...插屏下一个回调");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });

        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, adInfo);
        countDownNext(AdConstant.insertCountDownTimer);
    }

    /**
     * Same flow as the splash path, with the reward-video duration for the countdown.
     */
    private void showRewardVideo(AdInfo adInfo) {
        currIndex += 1;
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...激励下一个回调");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });

        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, adInfo);
        countDownNext(AdConstant.rewardVideoCountDownTimer);
    }



    /**
     * Feed and banner ads render into the rule's ad layout without advancing currIndex,
     * registering a next listener or starting a timer.
     */
    private void showFeedAd(AdInfo adInfo) {
        new FeedPlayer(activity, adInfo).show(getAdLayout());
    }

    private void showBannerAd(AdInfo adInfo) {
        new BannerPlayer(activity, adInfo).show(getAdLayout());
    }



    /**
     * Skips the timer when the ad just shown used the last slot. With three slots, showing the
     * third sets currIndex to 3 and no countdown starts, leaving the activity's next callback as
     * the only way on.
     */
    private void countDownNext(int millisInFuture) {
        if (currIndex >= ruleLines.size()) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // millisInFuture is the total duration in milliseconds, with a tick every second.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows a remaining-seconds toast only in the last stretch, when more slots
                // remain, the minimum is met and the auto-change switch is "1". The cast applies
                // before the division, so 2900 ms gives (int) 2900 / 1000 = 2 seconds.
                if (millisUntilFinished < 3100
                        && currIndex < ruleLines.size()
                        && currIndex >= minShowAdNumber
                        && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                    ToastUtils.showDefault(String.format("%s秒后展示下一个广告", (int) millisUntilFinished / 1000));
                }

            }

            @Override
            public void onFinish() {
                // Below the minimum the timer always advances. Once the minimum is met, advancing
                // needs the auto-change switch; otherwise the clear-ads dialog is offered, where a
                // successful payment ends the rule.
                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                        RuleLineModel.this.onNext();
                    } else {
                        checkAdClearDialog(activity, new ClearAdDialogListener() {
                            @Override
                            public void paySuccess() {
                                ruleFinish();
                            }

                            @Override
                            public void payFail() {

                            }
                        });

                    }
                }
            }
        };
        countDownTimer.start();
    }


    /**
     * Expands each seq_play entry into ad_num slots of one format, keeping config order: entries
     * {ad_type "1", ad_num "2"} then {"2", "1"} yield SPLASH, SPLASH, INSERT. ad_type values other
     * than "1" to "5" add nothing, and a non-numeric ad_num throws out of the constructor.
     */
    private void createRuleLines() {
        ruleLines = new ArrayList<>();
        for (AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean item : fstBean.seq_play) {
            switch (item.ad_type) {
                case "1": // 开屏
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.SPLASH);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "2": // 插屏
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.INSERT);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "3": // 激励视频
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.REWARD_VIDEO);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "5": // 信息流
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.FEED);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "4": // banner
                    for (int i = 0; i < Integer.parseInt(item.ad_num); i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.BANNER);
                        ruleLines.add(ruleLine);
                    }
                    break;
            }
        }
    }
}
