/*
 * Waits triggerValue seconds on the main thread and then starts the rule once. It skips this if
 * the rule has finished, or if the user is a VIP and rule.vipShow() is false.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.os.Handler;
import android.os.Looper;

import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.LogUtils;

/**
 * 时间触发的场景：trigger_value 秒后执行一次该场景的规则（会员展示关闭时会员不执行）
 */
public class CountDownTimerRule {

    private final Scenes scenes;
    private final BaseRule rule;
    private final int second;

    public CountDownTimerRule(Scenes scenes, BaseRule rule, String triggerValue) {
        this.scenes = scenes;
        this.rule = rule;
        // Parsed here, so a non-numeric trigger value throws in the constructor rather than when
        // the timer fires.
        this.second = Integer.parseInt(triggerValue);
    }

    public void execute() {
        // Each call posts its own delayed task, and nothing cancels it; second * 1000L multiplies
        // as a long, so 30 seconds becomes 30000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Both checks run when the timer fires, not when it was set, so a rule that has
            // finished or a VIP status gained in the meantime is taken into account.
            if (!rule.isFinish() && (rule.vipShow() || !CenterConstant.getUser().isVip)) {
                LogUtils.e("场景%s定时触发，规则执行，start", scenes.getId());
                rule.startRule();
            }
        }, second * 1000L);
    }
}
