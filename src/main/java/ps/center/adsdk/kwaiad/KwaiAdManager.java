/*
 * Ties the Kwai manager to one KwaiAdLoad created with it; both getters return that same loader
 * instance.
 */
package ps.center.adsdk.kwaiad;

import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 快手广告管理类
 */
public class KwaiAdManager extends BaseAdManager {

    private final KwaiAdLoad adLoad = new KwaiAdLoad();

    @Override
    public BaseAdLoad getBaseAdLoad() {
        return adLoad;
    }

    public BaseAdLoad getKwaiAdLoad() {
        return adLoad;
    }
}
