/*
 * Shared base for ad players. Subclasses call callOnShow, callOnClick and callOnClose from their
 * SDK callbacks. These methods notify an optional PlayerListener and report exposure and clicks
 * through AdReportHelper. reportId ties a click to a preceding show, so a click is reported only
 * after a reported show and only once per show. The constructor also creates a SplashDialog, which
 * callOnClose dismisses if it is showing.
 */
package ps.center.adsdk.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdReportHelper;
import ps.center.adsdk.view.dialog.AdShowCountHelper;
import ps.center.utils.LogUtils;

public abstract class BasePlayer {

    /**
     * Set once onClose has been delivered, so repeated close calls do not notify the listener
     * again.
     */
    private boolean isCallbackEnd = false;
    protected long reportId;

    protected final Context context;
    protected final AdInfo adInfo;

    protected PlayerListener playerListener;
    protected SplashDialog splashDialog;

    public BasePlayer(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        splashDialog = new SplashDialog(context);
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    protected void callOnShow() {

        // Reset first, so a show with a null adInfo leaves clicks unreportable.
        reportId = 0;

        if (playerListener != null) {
            playerListener.onShow(adInfo);
        }

        if (adInfo != null) {
            reportId = System.currentTimeMillis();
            LogUtils.e("触发曝光上报， 上报id：%s, 广告id：%s", reportId, (adInfo.nativeAdId != null && !adInfo.nativeAdId.equals("")) ? "nativeAdId" + adInfo.nativeAdId : "adId:" + adInfo.adId);
            AdReportHelper.onExposure(adInfo);
            AdShowCountHelper.countAdd();
        }
    }

    protected void callOnClick() {

        if (playerListener != null) {
            playerListener.onClick(adInfo);
        }

        // Example: a show sets reportId to the current millis. The first click reports and sets it
        // to -1, and later clicks only notify the listener until another show.
        if (adInfo != null && reportId > 0) {
            LogUtils.e("触发点击上报，上报id：%s", reportId);
            reportId = -1;
            AdReportHelper.onClick(adInfo);
        }
    }

    protected void callOnClose(boolean isClickClose) {

        try {
            if (splashDialog != null && splashDialog.isShowing()) {
                splashDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is checked on every call, but the listener hears onClose at most once per
        // player.
        if (playerListener != null && !isCallbackEnd) {
            isCallbackEnd = true;
            playerListener.onClose(isClickClose, adInfo);
        }
    }

    public abstract void show(FrameLayout frameLayout);

    protected void printAdInfo(MediationAdEcpmInfo mediationAdEcpmInfo) {
        // Null info is logged as an error and nothing else is printed.
        if (mediationAdEcpmInfo == null) {
            LogUtils.ee("瀑布流代码位信息打印失败: mediationAdEcpmInfo = null");
            return;
        }
        LogUtils.e("多阶底价标签：" + mediationAdEcpmInfo.getLevelTag() + "\n" +
                "ECPM：" + mediationAdEcpmInfo.getEcpm() + "\n" +
                "原始代码位：" + mediationAdEcpmInfo.getSlotId() + "\n" +
                "竞价类型：" + mediationAdEcpmInfo.getReqBiddingType() + "\n" +
                "错误信息：" + mediationAdEcpmInfo.getErrorMsg() + "\n" +
                "代码位类型：" + mediationAdEcpmInfo.getRitType() + "\n" +
                "自定义ADN名称：" + mediationAdEcpmInfo.getCustomSdkName() + "\n" +
                "SDK名称：" + mediationAdEcpmInfo.getSdkName() + "\n" +
                "流量分组ID：" + mediationAdEcpmInfo.getSegmentId() + "\n");
    }

}
