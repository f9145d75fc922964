/*
 * Process-wide mutable statics that keep their defaults until the config overwrites them: 2 cached
 * ads per type, countdowns of 4 seconds for splash and 15 for insert and reward video, and a
 * starting best ecpm of 0.
 */
package ps.center.adsdk.adm;

/**
 * 广告缓存数量、自动切换倒计时（秒）与用户最高ecpm，由广告配置写入
 */
public class AdConstant {

    public static int splashCacheNumber = 2;
    public static int insertCacheNumber = 2;
    public static int rewardVideoCacheNumber = 2;
    public static int feedCacheNumber = 2;
    public static int bannerCacheNumber = 2;

    public static int splashCountDownTimer = 4;
    public static int insertCountDownTimer = 15;
    public static int rewardVideoCountDownTimer = 15;

    /**
     * 用户看过的广告中最高的ecpm
     */
    public static int userMaxEcpm = 0;

    /**
     * Sets one number for all five ad types; there is no per-type setter.
     */
    public static void setCacheNumber(int number) {
        splashCacheNumber = number;
        insertCacheNumber = number;
        rewardVideoCacheNumber = number;
        feedCacheNumber = number;
        bannerCacheNumber = number;
    }

    /**
     * 穿山甲开屏的时间没有单独的读取处，开屏统一使用 otherSplash
     */
    public static void setTimers(int otherSplash, int csjSplash, int insert, int rewardVideo) {
        // Example: setTimers(5, 8, 20, 30) leaves the splash timer at 5, insert at 20 and reward
        // video at 30.
        splashCountDownTimer = otherSplash;
        insertCountDownTimer = insert;
        rewardVideoCountDownTimer = rewardVideo;
    }
}
