/*
 * Decides for a scene whether an ad rule should run now and builds it when it should. The public
 * getScenesRule finds the scene's config entry and creates a per-scene trigger Rule the first
 * time, keeping it in a static map keyed by scene. It returns null until the trigger is met. Once
 * a count or eCPM trigger is met, it drops that trigger so the next call starts over, then builds
 * the rule through the private overload chosen by show_rule_index. A time trigger hands its built
 * rule to CountDownTimerRule and always returns null to the caller.
 */
package ps.center.adsdk.adm.rule;

import android.app.Activity;

import java.util.HashMap;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.rule.rule1.CountDownTimerRule;
import ps.center.adsdk.adm.rule.rule1.RuleLineModelV2;
import ps.center.adsdk.adm.rule.rule1.RuleThreeModel;
import ps.center.adsdk.adm.rule.rule1.RuleTwoModelV2;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

public class RuleOutput {

    /**
     * Trigger state per scene, shared by all calls because it is static; this class never removes
     * a TIME entry, so later calls for that scene go straight to returning null.
     */
    private static final HashMap<Scenes, Rule> sceneRules = new HashMap<>();

    public static BaseRule getScenesRule(Activity activity, Scenes scenes) {
        AdShowRulesConfig adShowRulesConfig = BusinessConstant.getAdShowRuleConfig();
        // Without any scene config no trigger is created and the caller gets null.
        if (adShowRulesConfig == null
                || adShowRulesConfig.scenes == null
                || adShowRulesConfig.scenes.size() == 0) {
            LogUtils.e("无场景配置，请检查场景配置信息，场景：%s", scenes.getId());
            return null;
        }
        for (AdShowRulesConfig.ScenesBean itemScenes : adShowRulesConfig.scenes) {
            // The first entry whose scene equals the id decides the result, because every path
            // inside this block returns; later duplicates are never reached.
            if (itemScenes.scene.equals(scenes.getId())) {
                if (sceneRules.get(scenes) == null) {
                    // An unrecognised trigger_condition creates no entry, so the null check below
                    // returns null. trigger_value must parse as an int, otherwise
                    // NumberFormatException leaves this method, since there is no try here.
                    switch (itemScenes.trigger_condition) {
                        case "1":
                            Rule ecpmRule = new Rule();
                            // For ECPM only needNumber matters, as the threshold compared with
                            // AdConstant.userMaxEcpm.
                            ecpmRule.number = 0;
                            ecpmRule.needNumber = Integer.parseInt(itemScenes.trigger_value);
                            ecpmRule.ruleType = RuleType.ECPM;
                            sceneRules.put(scenes, ecpmRule);
                            break;
                        case "2":
                            Rule countRule = new Rule();
                            // Starting at 1 makes a trigger value of n fire on every nth call.
                            // Example: n=3 skips calls one and two (number 1, then 2) and fires on
                            // call three, and the fourth call starts again at 1.
                            countRule.number = 1;
                            countRule.needNumber = Integer.parseInt(itemScenes.trigger_value);
                            countRule.ruleType = RuleType.COUNT;
                            sceneRules.put(scenes, countRule);
                            break;
                        case "3":
                            // The rule is built before the entry is stored, so a failed build
                            // leaves no entry and the next call tries again.
                            BaseRule scenesRule = getScenesRule(scenes, activity, itemScenes);
                            if (scenesRule == null) {
                                return null;
                            }
                            Rule timeRule = new Rule();
                            timeRule.ruleType = RuleType.TIME;
                            timeRule.needNumber = 0;
                            timeRule.number = 0;
                            sceneRules.put(scenes, timeRule);
                            // The timer receives the built rule and the raw trigger_value string;
                            // the caller gets null because the timer runs the rule instead.
                            new CountDownTimerRule(scenes, scenesRule, itemScenes.trigger_value).execute();
                            return null;
                    }
                }
                Rule myRule = sceneRules.get(scenes);
                if (myRule == null) {
                    LogUtils.e("ruleInfo err!!");
                    return null;
                }
                switch (myRule.ruleType) {
                    case COUNT:
                        if (myRule.number < myRule.needNumber) {
                            LogUtils.e("当前场景：%s， 不满足设定 次数 触发值，触发值为：%s, 当前值为：%s，本次规则不生效，已自动跳过。", scenes.getId(), myRule.needNumber, myRule.number);
                            myRule.number++;
                            return null;
                        }
                        LogUtils.e("当前场景：%s，当前值为：%s, 设定值为：%s，条件已满足，执行！", scenes.getId(), myRule.number, myRule.needNumber);
                        // Removing the entry before building makes the next call create a fresh
                        // Rule with number back at 1.
                        sceneRules.remove(scenes);
                        return getScenesRule(scenes, activity, itemScenes);
                    case ECPM:
                        // An unmet threshold changes no state, so each call checks again. Once it
                        // is met, the entry is removed and recreated on the next call, so the rule
                        // fires on every call while userMaxEcpm stays at or above the threshold.
                        if (AdConstant.userMaxEcpm < myRule.needNumber) {
                            LogUtils.e("当前场景：%s， 不满足设定 ECPM 触发值，触发ECPM为：%s, 当前ECPM为：%s，本次规则不生效，已自动跳过。", scenes.getId(), myRule.needNumber, AdConstant.userMaxEcpm);
                            return null;
                        }
                        sceneRules.remove(scenes);
                        return getScenesRule(scenes, activity, itemScenes);
                    case TIME:
                        return null;
                }
            }
        }
        return null;
    }

    /**
     * Builds the concrete rule for "fst", "sec" or "trd", preset to finished unless state is "1"
     * and VIP-visible only when vip_show is "1". Any exception, such as a null state or vip_show,
     * is caught and yields null.
     */
    private static BaseRule getScenesRule(Scenes scenes, Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        try {
            if (scenesBean == null || scenesBean.show_rule_index == null || scenesBean.show_rule == null) {
                return null;
            }
            BaseRule baseRule;
            switch (scenesBean.show_rule_index) {
                case "fst":
                    RuleLineModelV2 ruleLineModelV2 = new RuleLineModelV2(activity, scenesBean);
                    ruleLineModelV2.setFinish(!scenesBean.state.equals("1"));
                    ruleLineModelV2.setScenes(scenes);
                    ruleLineModelV2.setScenesName(scenesBean.remark);
                    ruleLineModelV2.setVipShow(scenesBean.vip_show.equals("1"));
                    baseRule = ruleLineModelV2;
                    LogUtils.e("规则1已创建，状态：%s", scenesBean.state);
                    break;
                case "sec":
                    RuleTwoModelV2 ruleTwoModelV2 = new RuleTwoModelV2(activity, scenesBean);
                    ruleTwoModelV2.setFinish(!scenesBean.state.equals("1"));
                    ruleTwoModelV2.setScenes(scenes);
                    ruleTwoModelV2.setScenesName(scenesBean.remark);
                    ruleTwoModelV2.setVipShow(scenesBean.vip_show.equals("1"));
                    baseRule = ruleTwoModelV2;
                    LogUtils.e("规则2已创建，状态：%s", scenesBean.state);
                    break;
                case "trd":
                    RuleThreeModel ruleThreeModel = new RuleThreeModel(activity, scenesBean);
                    ruleThreeModel.setFinish(!scenesBean.state.equals("1"));
                    ruleThreeModel.setScenes(scenes);
                    ruleThreeModel.setScenesName(scenesBean.remark);
                    ruleThreeModel.setVipShow(scenesBean.vip_show.equals("1"));
                    baseRule = ruleThreeModel;
                    LogUtils.e("规则3已创建，状态：%s", scenesBean.state);
                    break;
                // An unknown index yields null, which the public method passes back to its caller.
                default:
                    LogUtils.e("规则创建失败，未匹配到场景对应的规则，场景：%s", scenes.getId());
                    baseRule = null;
                    break;
            }
            return baseRule;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
