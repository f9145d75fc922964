package ps.center.adsdk.adm.rule;

/**
 * 场景的触发条件：trigger_condition 1 ecpm，2 次数，3 时间
 */
public enum RuleType {
    /**
     * Declared in trigger_condition order, so ordinal() + 1 equals the condition.
     */
    ECPM,
    COUNT,
    TIME
}
