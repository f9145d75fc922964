/*
 * Network ids run from "1" to "5" as strings; ordinal() is one lower, so use getId for reporting.
 */
package ps.center.adsdk.adm;

/**
 * 广告平台，id 为上报时的平台编号
 */
public enum AdnType {
    CSJ("1"),
    TENCENT("2"),
    KWAI("3"),
    BAIDU("4"),
    LITE("5");

    private final String id;

    AdnType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
