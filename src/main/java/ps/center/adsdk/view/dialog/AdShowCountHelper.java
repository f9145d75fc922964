/*
 * Static exposure counter: countAdd raises it by one, and setCountNumber overwrites it with any
 * value, such as 0 to restart.
 */
package ps.center.adsdk.view.dialog;

/**
 * 广告曝光次数，达到配置的 ad_pop_up_num 后弹出去广告弹窗
 */
public class AdShowCountHelper {

    private static int count = 0;

    public static int getCount() {
        return count;
    }

    public static void setCountNumber(int number) {
        count = number;
    }

    public static void countAdd() {
        count++;
    }
}
