/*
 * Ties the lite-ad manager to one LiteAdLoad created with it, which getBaseAdLoad returns on each
 * call.
 */
package ps.center.adsdk.litead;

import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 轻广告管理类
 */
public class LiteAdManager extends BaseAdManager {

    private final LiteAdLoad adLoad = new LiteAdLoad();

    @Override
    public BaseAdLoad getBaseAdLoad() {
        return adLoad;
    }
}
