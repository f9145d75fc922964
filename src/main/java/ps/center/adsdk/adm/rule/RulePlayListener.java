/*
 * A single callback with no arguments; there is no failure path here.
 */
package ps.center.adsdk.adm.rule;

/**
 * 场景规则执行结束（或无需展示广告）时回调，调用方在此继续自己的流程
 */
public interface RulePlayListener {

    void onSuccess();
}
