/*
 * Ties the Tencent manager to one TencentAdLoad created with it; both getters return that same
 * loader instance.
 */
package ps.center.adsdk.tencentad;

import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 优量汇广告管理类
 */
public class TencentAdManager extends BaseAdManager {

    private final TencentAdLoad adLoad = new TencentAdLoad();

    @Override
    public BaseAdLoad getBaseAdLoad() {
        return adLoad;
    }

    public BaseAdLoad getTencentAdLoad() {
        return adLoad;
    }
}
