/*
 * Payment outcome from either remove-ads dialog; closing without paying counts as payFail.
 */
package ps.center.adsdk.view.dialog;

/**
 * 去广告弹窗的结果
 */
public interface ClearAdDialogListener {

    void paySuccess();

    void payFail();
}
