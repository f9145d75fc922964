/*
 * One bidding entry; the constructor sets isBidding and adCode only, so appId stays null until
 * assigned.
 */
package ps.center.adsdk.load;

/**
 * 竞价配置中某平台某广告类型的一项：是否加载、广告位ID、媒体AppId
 */
public class AD {
    public boolean isBidding;
    public String adCode;
    public String appId;

    public AD(boolean isBidding, String adCode) {
        this.isBidding = isBidding;
        this.adCode = adCode;
    }
}
