/*
 * Two orderings of splash ad loading versus Activity start.
 */
package ps.center.adsdk;

public enum LaunchType {
    /**
     * 先加载广告再启动Activity
     */
    StartTheAdLoadFirst,
    /**
     * 先启动Activity再加载广告
     */
    StartTheActivityFirst,
}
