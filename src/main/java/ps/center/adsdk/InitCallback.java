/*
 * success and fail carry no data; the caller learns only the outcome.
 */
package ps.center.adsdk;

/**
 * 广告SDK初始化结果回调
 */
public interface InitCallback {

    void success();

    void fail();
}
