/*
 * Ties the Pangle manager to one CsjAdLoad created with it; both getters return that same loader
 * instance.
 */
package ps.center.adsdk.csjad;

import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 穿山甲广告管理类
 */
public class CsjAdManager extends BaseAdManager {

    private final CsjAdLoad adLoad = new CsjAdLoad();

    @Override
    public BaseAdLoad getBaseAdLoad() {
        return adLoad;
    }

    public BaseAdLoad getCsjAdLoad() {
        return adLoad;
    }
}
