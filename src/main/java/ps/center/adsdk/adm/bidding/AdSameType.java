/*
 * Five ad forms with report codes 1 to 5; banner is 4 and feed is 5, which is the reverse of their
 * order in AdType.
 */
package ps.center.adsdk.adm.bidding;

/**
 * 广告形式（与平台无关），reportType 为上报与竞价配置中的 ad_type
 */
public enum AdSameType {
    SPLASH("1"),
    INSERT("2"),
    REWARD_VIDEO("3"),
    BANNER("4"),
    FEED("5");

    private final String reportType;

    AdSameType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportType() {
        return reportType;
    }
}
