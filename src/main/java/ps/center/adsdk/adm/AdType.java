/*
 * Each constant pairs one ad network prefix with one ad form and carries a Chinese label. The
 * prefixes are KS, BAIDU, TENCENT, CSJ and LITE. Only TENCENT, CSJ and LITE have banner values,
 * and only CSJ has a fallback splash.
 */
package ps.center.adsdk.adm;

/**
 * 各广告平台的广告类型
 */
public enum AdType {
    KS_SPLASH_AD("快手开屏"),
    KS_INSERT_AD("快手插屏"),
    KS_REWARD_VIDEO_AD("快手激励视频"),
    KS_FEED_AD("快手信息流"),

    BAIDU_SPLASH_AD("百度开屏"),
    BAIDU_INSERT_AD("百度插屏"),
    BAIDU_REWARD_VIDEO_AD("百度激励视频"),
    BAIDU_FEED_AD("百度信息流"),

    TENCENT_SPLASH_AD("优量汇开屏"),
    TENCENT_INSERT_AD("优量汇插屏"),
    TENCENT_REWARD_VIDEO_AD("优量汇激励视频"),
    TENCENT_FEED_AD("优量汇信息流"),
    TENCENT_BANNER_AD("优量汇banner"),

    CSJ_SPLASH_AD("穿山甲开屏"),
    CSJ_SPLASH_DD_AD("穿山甲兜底开屏"),
    CSJ_INSERT_AD("穿山甲插屏"),
    CSJ_REWARD_VIDEO_AD("穿山甲激励视频"),
    CSJ_FEED_AD("穿山甲信息流"),
    CSJ_BANNER_AD("穿山甲banner"),

    LITE_SPLASH_AD("轻广告开屏"),
    LITE_INSERT_AD("轻广告插屏"),
    LITE_REWARD_VIDEO_AD("轻广告激励视频"),
    LITE_FEED_AD("轻广告信息流"),
    LITE_BANNER_AD("轻广告banner");

    /**
     * Returned by getName as the display label; Enum.name() still returns the constant name.
     */
    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
