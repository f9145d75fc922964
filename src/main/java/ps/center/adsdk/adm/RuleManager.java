/*
 * Single entry point that runs the ad rule tied to a scene and then lets the caller continue
 * through RulePlayListener. executeRule checks, in turn, the global switches, a still-running
 * rule, the rule RuleOutput returns, and the VIP setting. Every path that does not start a rule
 * calls listener.onSuccess at once, so the caller's flow continues either way. Only one rule is
 * tracked at a time, in runningRule. onKeyDown handles back presses through scene 21, showing
 * either an exit-retention dialog or a double-press-to-leave flow.
 */
package ps.center.adsdk.adm;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.RuleOutput;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.view.dialog.ExitAppAdDialog;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;

/**
 * 用于管理所有加载广告的规则
 */
public class RuleManager {

    /**
     * Volatile for the same double-checked creation used in get().
     */
    private static volatile RuleManager ruleManager;

    private static final Object lock = new Object();

    /**
     * 获取规则的管理类的实例
     */
    public static RuleManager get() {
        if (ruleManager == null) {
            synchronized (lock) {
                if (ruleManager == null) {
                    ruleManager = new RuleManager();
                }
            }
        }
        return ruleManager;
    }

    private static final int ruleErrorMaxCountNum = 3;
    private static int ruleErrorCountNum;

    /**
     * 根据服务端的广告总开关与标配广告开关决定是否展示横幅广告
     */
    public boolean isShowBannerAd() {
        // Any value other than "0" counts as on. Both is_active and ad_module_sw must be on for
        // this to return true.
        if (!BusinessConstant.getConfig().standard_conf.ad_switch.comm.is_active.equals("0")) {
            if (!BusinessConstant.getConfig().standard_conf.ad_switch.func.ad_module_sw.equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rule started last. Any executeRule call that gets past the blocking check replaces it.
     */
    private BaseRule runningRule;
    /**
     * Time of the last back press that did not leave the app. onKeyDown compares the next press
     * against it using limitExitApp milliseconds.
     */
    long lastTime = 0L;


    /**
     * 根据场景执行对应的广告规则
     */
    public synchronized void executeRule(Activity activity, FrameLayout frameLayout, Scenes scenes, RulePlayListener listener) {

        // With no listener there is nothing to call back, so the scene is dropped without any
        // work.
        if (listener == null) {
            return;
        }
        // Same switches as isShowBannerAd. When either is "0", the scene is treated as already
        // done so the caller goes on.
        if (BusinessConstant.getConfig().standard_conf.ad_switch.comm.is_active.equals("0") //大开关关闭
                || BusinessConstant.getConfig().standard_conf.ad_switch.func.ad_module_sw.equals("0")//标配广告总开关关闭
        ) {
            LogUtils.e("ad_module_sw 广告模式主开关或标配广告 is_active 主开关未开启，%s场景触发无效；", scenes.getId());
            listener.onSuccess();
            return;
        }

        // A running rule blocks only scenes without a layout. Layout scenes and scenes 15/16 go
        // ahead and replace runningRule.
        if (runningRule != null && !runningRule.isFinish() && frameLayout == null) {
            //如果是15/16号互动页面的场景可以执行该逻辑
            if (!isEnableRules(scenes)) {
                LogUtils.e("触发场景：%s, " + "但当前已有正在运行的规则未结束，当前场景启动失败。", scenes.getId());
                //没有规则继续跳过
                listener.onSuccess();
                return;
            }
        }

        // The rule may be null or already finished when the scene's rule is turned off.
        this.runningRule = RuleOutput.getScenesRule(activity, scenes);
        if (runningRule == null || runningRule.isFinish()) {
            LogUtils.e("场景%s对应的规则关闭或者为空，执行跳过。", scenes.getId());
            //没有规则继续跳过
            listener.onSuccess();
            return;
        }

        // The ad is skipped only when the rule forbids showing to VIPs and the current user is a
        // VIP.
        if (!runningRule.vipShow() && CenterConstant.getUser().isVip) {
            //关闭了会员
            LogUtils.e("跳过场景%s, 因为本规则关闭了会员展示广告，您当前是会员。", scenes.getId());
            if (frameLayout != null) {
                //如果是布局广告需要移除掉当前子布局，因为可能有初始化的子View，防止对xml内容干扰
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.GONE);
            }
            //会员不展示广告
            listener.onSuccess();
            return;
        }

        if (!runningRule.isFinish()) {
            //开启规则
            runningRule.setRulePlayListener(listener);
            runningRule.setAdLayout(frameLayout);
            LogUtils.e("触发场景：%s，规则执行，start", scenes.getId());
            runningRule.startRule();
        } else {
            //没有规则继续跳过
            listener.onSuccess();
        }
    }

    /**
     * 根据场景执行对应的广告规则
     */
    public void executeRule(Activity activity, Scenes scenes, RulePlayListener listener) {
        // For scenes with no layout. A null layout means an unfinished running rule can block this
        // scene unless it is scene 15 or 16.
        executeRule(activity, null, scenes, listener);
    }


    /**
     * 是否可用互动页规则
     */
    private boolean isEnableRules(Scenes scenes) {
        // Only Scenes_15 and Scenes_16 may run while another rule is unfinished.
        if (scenes == Scenes.Scenes_15 || scenes == Scenes.Scenes_16) {
            return true;
        }

        return false;
    }

    /**
     * 强制外部停止规则
     */
    @Deprecated
    public void forceStopRule() {
        // Marks the rule finished and drops the reference, so the next executeRule is not blocked
        // by it.
        if (runningRule != null) {
            //强制停止正在执行的规则
            runningRule.setFinish(true);
            //强制清除该异常数据
            this.runningRule = null;
            LogUtils.e("已执行强制中断逻辑；");
        }
    }

    /**
     * 页面拦截点击事件，发生拦截则return true，不向下执行
     */
    public boolean onKeyDown(Activity activity, int keyCode, int limitExitApp) {
        // Every back press is consumed with true, so the activity's own back handling never runs.
        // Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BusinessConstant.getConfig().standard_conf.uninstall_retain.comm.is_active.equals("1")//卸载挽留开关
                    && BusinessConstant.getConfig().standard_conf.uninstall_retain.func.exit_retention_popup_sw.equals("1")) {//退出挽留开关
                get().executeRule(activity, Scenes.Scenes_21, () -> {
                    // The dialog appears only after the scene 21 rule finishes or is skipped,
                    // since it runs from the listener.
                    ExitAppAdDialog exitAppAdDialog = new ExitAppAdDialog(activity);
                    exitAppAdDialog.show();
                });
            } else {
                //判断需要双击退出app问题
                long currentTime = System.currentTimeMillis();
                // With limitExitApp 2000, a press 1500 ms after lastTime leaves, while one 2500 ms
                // after runs scene 21 again. lastTime is set only when scene 21's listener fires,
                // so the window starts after the rule completes.
                if (currentTime - lastTime > limitExitApp) {
                    //如果两次间隔大于limitExitApp，则不直接退出，只记录本次时间
                    get().executeRule(activity, Scenes.Scenes_21, () -> {
                        lastTime = System.currentTimeMillis();
                    });
                } else {
                    // A second press inside the window calls jumpPhoneHome directly, without
                    // running any rule.
                    ActivityUtils.jumpPhoneHome(activity);
                }
            }
            return true;
        }
        return false;
    }

}
