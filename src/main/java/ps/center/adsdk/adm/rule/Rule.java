/*
 * The fields are public and unchecked; ruleType stays null until it is assigned.
 */
package ps.center.adsdk.adm.rule;

/**
 * 一个场景的触发状态：当前值与触发值
 */
public class Rule {
    public int number;
    public int needNumber;
    public RuleType ruleType;
}
