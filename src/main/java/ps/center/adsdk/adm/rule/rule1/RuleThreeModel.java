/*
 * Shows ads one after another until the summed ecpm of the shown ads reaches a configured target.
 * startRule reads the target from the scene's trd rule and calls onNext. onNext first lets
 * checkAdClearDialog take over, reports success once the target is met, and otherwise draws a
 * random configured ad type. It then gathers that type's loaded ads from the four platform
 * managers and shows the one chosen by the project's Math helper. Splash, insert and reward shows
 * add to ecpmTotal and, on close, either loop back into onNext or end through
 * checkPayDialogAndFinishRule, so ecpmTotal and targetEcpm carry state across the whole loop and
 * startRule must run first.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.player.BannerPlayer;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.player.RuleRewardPlayer;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.adsdk.utils.EcpmOutBean;
import ps.center.adsdk.utils.Math;
import ps.center.adsdk.view.ADEventManager;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.adsdk.view.SplashAdDialog;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.bean.config.AdShowRulesConfig;

/**
 * 根据金额显示广告（哪次弹出广告获得的金额总数达到设置金额就会结束）
 */
public class RuleThreeModel extends BaseRule {

    /**
     * Running total checked against targetEcpm. It grows only in the splash, insert and reward onShow
     * callbacks, and only those close callbacks call onNext again.
     */
    private int ecpmTotal = 0;
    /**
     * The trd entry of the scene's show_rule; ad_num supplies the ecpm target and ad_type the
     * comma-separated type codes drawn from on each onNext.
     */
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean secBean;
    /**
     * Set only in startRule and 0 before that, so an onNext that runs earlier sees ecpmTotal >= 0
     * and takes the success branch unless the clear dialog intercepts.
     */
    private int targetEcpm;

    public RuleThreeModel(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity);
        // Only the trd rule is kept; the rest of scenesBean is not stored.
        secBean = scenesBean.show_rule.trd;
    }

    @Override
    public void startRule() {
        // ad_num must be a plain decimal integer, since Integer.parseInt throws
        // NumberFormatException for null or any other text. A target of 0 or less makes the first
        // onNext report success without showing an ad.
        targetEcpm = Integer.parseInt(secBean.ad_num);
        onNext();
    }

    @Override
    public void onNext() {
        // A true result means the clear dialog has taken over. paySuccess ends the rule as a
        // success, and payFail re-enters onNext, which repeats this check before going on.
        if (checkAdClearDialog(activity, new ClearAdDialogListener() {
            @Override
            public void paySuccess() {
                if (rulePlayListener != null) {
                    rulePlayListener.onSuccess();
                }
            }

            @Override
            public void payFail() {
                onNext();
            }
        })) {
            return;
        }
        // Reached at the start (target <= 0) or when onNext is re-entered through payFail. The
        // close callbacks check the same condition themselves and go to
        // checkPayDialogAndFinishRule instead, so with target 300 and a total of 360 after a
        // close, this branch is not what ends the rule.
        if (ecpmTotal >= targetEcpm) {
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return;
        }
        List<AdInfo> adList = null;
        // The split does not trim, so each entry must be exactly "1" to "5". With "1, 3" the
        // second entry is " 3", which matches no case and yields an empty list.
        String[] types = secBean.ad_type.split(",");
        // 最多尝试 10 次，仍未取到广告则放弃
        for (int i = 0; i < 10; i++) {
            List<AdInfo> found = getMaxNumberAdList(types);
            if (found.size() > 0) {
                adList = found;
                break;
            }
        }
        // Still null only when every one of the 10 draws came back empty. That happens, for
        // example, when no manager has a loaded ad of any listed type. The rule then ends through
        // ruleFinish rather than onSuccess.
        if (adList == null) {
            ruleFinish();
            return;
        }
        // Math is the project class imported from ps.center.adsdk.utils, not java.lang.Math. If it
        // returns a null bean or a null ad, nothing is shown and no listener is called from this
        // method.
        EcpmOutBean maxEcpmInfo = Math.getMaxEcpmInfo(adList);
        if (maxEcpmInfo != null) {
            AdInfo maxEcpmAd = maxEcpmInfo.getMaxEcpmAd();
            if (maxEcpmAd != null) {
                // The chosen ad is tagged with this rule's scene id and name before display.
                maxEcpmAd.scenes = scenes;
                maxEcpmAd.scenesName = scenesName;
                // getBeforeType maps the ad's type to a display category. An unmatched category
                // falls to default and shows nothing, which leaves the rule waiting.
                switch (Math.getBeforeType(maxEcpmAd.type)) {
                    case SPLASH:
                        showSplashAd(maxEcpmAd);
                        break;
                    case INSERT:
                        showInsertAd(maxEcpmAd);
                        break;
                    case REWARD_VIDEO:
                        showRewardVideo(maxEcpmAd);
                        break;
                    case FEED:
                        showFeedAd(maxEcpmAd);
                        break;
                    case BANNER:
                        showBannerAd(maxEcpmAd);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 开屏广告
     */
    private void showSplashAd(AdInfo adInfo) {
        // Here the count-down flag comes before the tips flag; RuleRewardPlayer takes the same two
        // flags in the reverse order.
        SplashAdDialog dialog = new SplashAdDialog(activity, adInfo, isCountDownTimer(), isTipsToast(), new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
                // Each splash, insert and reward show adds the ad's ecpm to the running total.
                // With ad_num "300" and ads of ecpm 120, the third show brings the total to 360
                // and its close ends the rule.
                ecpmTotal += adInfo.ecpm;
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                // The total is compared only when the ad closes. Below the target, the loop goes
                // back to onNext for another ad; at or above it, the pay dialog check runs and the
                // rule finishes.
                if (ecpmTotal < targetEcpm) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {

            }
        });
        // Runs after the listener is built and just before the dialog is shown.
        AdActivityUtils.finishAllAdActivity();
        dialog.show();
    }

    /**
     * 插屏广告
     */
    private void showInsertAd(AdInfo adInfo) {
        // A random id in the range 0 to 9999998, as text. It is the key under which both the ad
        // and its listener are registered, and it is handed to InsertAdActivity as the "id" extra.
        String id = String.valueOf(new Random().nextInt(9999999));
        ADEventManager.registerAdInfo(id, adInfo);
        ADEventManager.registerEvent(id, new PlayerEventListener() {
            @Override
            public void onShow() {
                // PlayerEventListener's onShow carries no ad, so the ecpm comes from the adInfo
                // passed into showInsertAd.
                ecpmTotal += adInfo.ecpm;
            }

            @Override
            public void onClose(boolean isCloseClick) {
                // Same close rule as the splash path: below the target the loop continues through
                // onNext, otherwise the rule finishes after the pay dialog check.
                if (ecpmTotal < targetEcpm) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick() {

            }
        });
        AdActivityUtils.finishAllAdActivity();
        // The activity receives only the registration id and the two display flags. The ad itself
        // travels through ADEventManager.
        Intent intent = new Intent(activity, InsertAdActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    /**
     * 激励视频广告
     */
    private void showRewardVideo(AdInfo adInfo) {
        // The tips flag comes before the count-down flag here, the reverse of SplashAdDialog's
        // order.
        RuleRewardPlayer rewardPlayer = new RuleRewardPlayer(activity, isTipsToast(), isCountDownTimer(), adInfo, new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
                ecpmTotal += adInfo.ecpm;
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                // A reward video closed below the target starts the next round through onNext; at
                // or above the target it goes to checkPayDialogAndFinishRule.
                if (ecpmTotal < targetEcpm) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {

            }
        });
        AdActivityUtils.finishAllAdActivity();
        // The player starts only after finishAllAdActivity has been called.
        rewardPlayer.execute();
    }

    /**
     * 信息流广告
     */
    private void showFeedAd(AdInfo adInfo) {
        // Feed ads get no listener here, so showing one neither adds to ecpmTotal nor moves the
        // rule on.
        new FeedPlayer(activity, adInfo).show(getAdLayout());
    }

    /**
     * 横幅广告
     */
    private void showBannerAd(AdInfo adInfo) {
        // As with feed ads, no listener is passed, so a banner show neither counts toward
        // ecpmTotal nor triggers another onNext.
        new BannerPlayer(activity, adInfo).show(getAdLayout());
    }

    /**
     * 随机选取一种广告类型，收集各平台已加载的该类广告
     */
    private List<AdInfo> getMaxNumberAdList(String[] types) {
        List<AdInfo> adList = new ArrayList<>();
        // Each call draws one entry uniformly. With "1,3" each of the two codes has a 1 in 2
        // chance, so the retry loop in onNext can try a different type on each attempt.
        String type = types[new Random().nextInt(types.length)];
        // Type codes: 1 splash, 2 insert, 3 reward video, 4 banner, 5 feed. With no default
        // branch, any other code returns an empty list.
        switch (type) {
            case "1":
                KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                // A null manager or a null ad is skipped. Managers are queried in the order Kwai,
                // Baidu, Csj, Tencent, so the list holds zero to four ads.
                if (kwaiAdManager != null) {
                    // Each manager hands out its inner loader through its own get...AdLoad
                    // getter (getKwaiAdLoad here).
                    AdInfo adInfo = kwaiAdManager.getKwaiAdLoad().getSplashAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager != null) {
                    AdInfo adInfo = baiduAdManager.getBaiduAdLoad().getSplashAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager != null) {
                    AdInfo adInfo = csjAdManager.getCsjAdLoad().getSplashAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                // The Tencent manager getter is named getTencentManager, unlike the other three
                // getters.
                TencentAdManager tencentManager = ADInitializeManager.get().getTencentManager();
                if (tencentManager != null) {
                    AdInfo adInfo = tencentManager.getTencentAdLoad().getSplashAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                break;
            case "2":
                // Same four-platform collection as case "1", using each loader's insert ad.
                KwaiAdManager kwaiAdManager1 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager1 != null) {
                    AdInfo adInfo = kwaiAdManager1.getKwaiAdLoad().getInsertAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager1 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager1 != null) {
                    AdInfo adInfo = baiduAdManager1.getBaiduAdLoad().getInsertAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager1 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager1 != null) {
                    AdInfo adInfo = csjAdManager1.getCsjAdLoad().getInsertAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                TencentAdManager tencentManager1 = ADInitializeManager.get().getTencentManager();
                if (tencentManager1 != null) {
                    AdInfo adInfo = tencentManager1.getTencentAdLoad().getInsertAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                break;
            case "3":
                // Collects each platform's loaded reward video ad.
                KwaiAdManager kwaiAdManager2 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager2 != null) {
                    AdInfo adInfo = kwaiAdManager2.getKwaiAdLoad().getRewardVideoAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager2 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager2 != null) {
                    AdInfo adInfo = baiduAdManager2.getBaiduAdLoad().getRewardVideoAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager2 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager2 != null) {
                    AdInfo adInfo = csjAdManager2.getCsjAdLoad().getRewardVideoAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                TencentAdManager tencentManager2 = ADInitializeManager.get().getTencentManager();
                if (tencentManager2 != null) {
                    AdInfo adInfo = tencentManager2.getTencentAdLoad().getRewardVideoAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                break;
            case "4":
                // Collects each platform's loaded banner ad.
                KwaiAdManager kwaiAdManager3 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager3 != null) {
                    AdInfo adInfo = kwaiAdManager3.getKwaiAdLoad().getBannerAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager3 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager3 != null) {
                    AdInfo adInfo = baiduAdManager3.getBaiduAdLoad().getBannerAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager3 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager3 != null) {
                    AdInfo adInfo = csjAdManager3.getCsjAdLoad().getBannerAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                TencentAdManager tencentManager3 = ADInitializeManager.get().getTencentManager();
                if (tencentManager3 != null) {
                    AdInfo adInfo = tencentManager3.getTencentAdLoad().getBannerAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                break;
            case "5":
                // Collects each platform's loaded feed ad.
                KwaiAdManager kwaiAdManager4 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager4 != null) {
                    AdInfo adInfo = kwaiAdManager4.getKwaiAdLoad().getFeedAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager4 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager4 != null) {
                    AdInfo adInfo = baiduAdManager4.getBaiduAdLoad().getFeedAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager4 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager4 != null) {
                    AdInfo adInfo = csjAdManager4.getCsjAdLoad().getFeedAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                TencentAdManager tencentManager4 = ADInitializeManager.get().getTencentManager();
                if (tencentManager4 != null) {
                    AdInfo adInfo = tencentManager4.getTencentAdLoad().getFeedAd();
                    if (adInfo != null) {
                        adList.add(adInfo);
                    }
                }
                break;
        }
        // The result is never null, only possibly empty, which is what onNext's size check relies
        // on.
        return adList;
    }

    /**
     * 是否显示倒计时
     */
    private boolean isCountDownTimer() {
        // Always true: every splash, insert and reward show in this rule gets the count-down.
        return true;
    }

    /**
     * 是否显示提示 Toast
     */
    private boolean isTipsToast() {
        // Always false: the tips toast is never requested by this rule.
        return false;
    }
}
