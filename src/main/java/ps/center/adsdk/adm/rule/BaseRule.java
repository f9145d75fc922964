/*
 * Abstract base for an ad display rule tied to one scene, holding the state that subclasses and
 * the setters share: activity, ad container, listener, scene, finish flag and VIP flag. Subclasses
 * supply startRule and onNext. When a rule ends, checkPayDialogAndFinishRule may first show a
 * remove-ads pay dialog, based on the remote ad config and a shown-ads counter. Whether the user
 * pays or not, or when no dialog is shown, ruleFinish sets the finish flag and notifies the
 * listener's onSuccess.
 */
package ps.center.adsdk.adm.rule;

import android.app.Activity;
import android.widget.FrameLayout;

import ps.center.adsdk.view.dialog.AdShowCountHelper;
import ps.center.adsdk.view.dialog.ClearAdDialog;
import ps.center.adsdk.view.dialog.ClearAdDialog2;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdConfig;
import ps.center.utils.LogUtils;

public abstract class BaseRule {
    public abstract void onNext();

    public abstract void startRule();

    /**
     * Set true by ruleFinish and by checkAdClearDialog when the second dialog variant is chosen;
     * RuleOutput also presets it at creation to true unless the scene's state is "1".
     */
    protected boolean finish = false;

    protected FrameLayout adLayout;

    protected RulePlayListener rulePlayListener;

    /**
     * Defaults to true; RuleOutput overwrites it with whether the scene's vip_show config equals
     * "1".
     */
    protected boolean vipShow = true;

    protected String scenesName;

    protected Scenes scenes;

    protected boolean rewardVideoStopCall;

    /**
     * Stays null with the no-argument or listener constructor; checkAdClearDialog then returns
     * false, so no pay dialog can appear.
     */
    protected Activity activity;

    public BaseRule() {
    }

    public BaseRule(Activity activity) {
        this.activity = activity;
    }

    public BaseRule(RulePlayListener rulePlayListener) {
        this.rulePlayListener = rulePlayListener;
    }

    public FrameLayout getAdLayout() {
        return adLayout;
    }

    public void setAdLayout(FrameLayout adLayout) {
        this.adLayout = adLayout;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setRulePlayListener(RulePlayListener rulePlayListener) {
        this.rulePlayListener = rulePlayListener;
    }

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public Scenes getScenes() {
        return scenes;
    }

    public void setScenes(Scenes scenes) {
        this.scenes = scenes;
    }

    public boolean vipShow() {
        return vipShow;
    }

    public void setVipShow(boolean vipShow) {
        this.vipShow = vipShow;
    }

    /**
     * The pay-success, pay-fail and no-dialog paths all end in ruleFinish, so the listener is
     * notified once a shown dialog reports a result, or at once when no dialog is shown.
     */
    protected void checkPayDialogAndFinishRule() {
        if (!checkAdClearDialog(activity, new ClearAdDialogListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                ruleFinish();
            }
        })) {
            ruleFinish();
        }
    }

    /**
     * scenes must be set before this runs, because the log line reads scenes.getId().
     */
    public void ruleFinish() {
        LogUtils.e("场景：%s所对应的规则结束", scenes.getId());
        setFinish(true);
        if (rulePlayListener != null) {
            rulePlayListener.onSuccess();
        }
    }

    /**
     * Returns true only when a dialog was shown. A dialog needs ad_pop_up_sw other than "0" and
     * the counter at or above ad_pop_up_num. Example: num "3" and count 3 resets the counter to 0
     * and shows a dialog. Any exception, such as a missing config field or a non-numeric count, is
     * caught and treated as no dialog.
     */
    protected boolean checkAdClearDialog(Activity activity, ClearAdDialogListener clearAdDialogListener) {
        try {
            AdConfig adConfig = BusinessConstant.getAdConfig();
            if (!adConfig.ad_conf.opscreen_ad.func.ad_pop_up_sw.equals("0")) {
                if (AdShowCountHelper.getCount() >= Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.ad_pop_up_num)) {
                    // The counter resets before the activity check, so a finishing activity still
                    // uses up the count without a dialog.
                    AdShowCountHelper.setCountNumber(0);
                    if (activity == null || activity.isFinishing()) {
                        return false;
                    }
                    // A null, "0" or "1" value selects the first dialog; any other value selects
                    // the second and marks the rule finished before the user answers.
                    if (adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change == null
                            || adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change.equals("0")
                            || adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change.equals("1")) {
                        ClearAdDialog clearAdDialog = new ClearAdDialog(activity);
                        clearAdDialog.setClearAdDialogListener(clearAdDialogListener);
                        clearAdDialog.show();
                    } else {
                        LogUtils.e("规则配置了2号付费弹窗，规则执行终止逻辑");
                        setFinish(true);
                        ClearAdDialog2 clearAdDialog = new ClearAdDialog2(activity);
                        clearAdDialog.setClearAdDialogListener(clearAdDialogListener);
                        clearAdDialog.show();
                    }
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
