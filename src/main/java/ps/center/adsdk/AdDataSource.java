/*
 * A single static slot carries the ADTask callback to AdActivity. setCallBack replaces any earlier
 * callback, and show does nothing while no callback is set.
 */
package ps.center.adsdk;

/**
 * 默认广告模式下开屏页（AdActivity）把结果交回 ADTask 的回调
 */
public class AdDataSource {

    private static ADTask.CallBack callBack;

    public static void setCallBack(ADTask.CallBack c) {
        callBack = c;
    }

    public static void show() {
        if (callBack != null) {
            callBack.show();
        }
    }

    /**
     * 只回调一次
     */
    public static void over() {
        if (callBack != null) {
            // The field is cleared before c.over() runs, so a nested or repeated over call finds
            // null and does nothing.
            ADTask.CallBack c = callBack;
            callBack = null;
            c.over();
        }
    }
}
