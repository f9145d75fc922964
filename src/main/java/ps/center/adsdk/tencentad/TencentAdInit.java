/*
 * Initializes the Tencent ad SDK with an app id taken from the ad bidding config, then reports the
 * start result to an optional InitCallback. The SDK is first set up with initWithoutStart and then
 * started. Both start outcomes post the callback to the main looper, so callers receive success or
 * fail on the UI thread.
 */
package ps.center.adsdk.tencentad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.List;

import ps.center.adsdk.InitCallback;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.utils.AdnUtils;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;

public class TencentAdInit {

  private InitCallback initCallback;

  public void initializeTencentAdSdk(Context context, InitCallback initCallback) {
    this.initCallback = initCallback;
    initializeTencentAdSdk(context);
  }

  public void initializeTencentAdSdk(Context context) {
    // Fallback id for when the config has no Tencent entry or reading it throws, for example a
    // null config or an empty ad_state_cfg making get(0) fail; the exception is caught below.
    String adAppId = "123456";
    try {
      AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
      List<AdBidding.AdStateCfgBean.StateListBean> stateListBeans = adBidding.ad_state_cfg.get(0).state_list;
      for (AdBidding.AdStateCfgBean.StateListBean listBean : stateListBeans) {
        AdnType adnType = AdnUtils.mediaNameToAdn(listBean.media_platform);
        if (adnType == AdnType.TENCENT) {
          // The loop does not break, so with several Tencent entries the last one's media_appid
          // wins.
          adAppId = listBean.media_appid;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    GDTAdSdk.initWithoutStart(context, adAppId);
    GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
      @Override
      public void onStartSuccess() {
        new Handler(Looper.getMainLooper()).post(() -> {
          // Null unless the two-argument overload has set it on this instance.
          if (initCallback != null) {
            initCallback.success();
          }
        });
      }

      @Override
      public void onStartFailed(Exception e) {
        System.out.printf("广告初始化：腾讯初始化失败 message=%s", e.toString());
        new Handler(Looper.getMainLooper()).post(() -> {
          if (initCallback != null) {
            initCallback.fail();
          }
        });
      }
    });
  }
}
