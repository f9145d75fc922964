/*
 * Ties the Baidu manager to one BaiduAdLoad created with it; both getters return that same loader
 * instance.
 */
package ps.center.adsdk.baiduad;

import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.load.BaseAdLoad;

/**
 * 百度广告管理类
 */
public class BaiduAdManager extends BaseAdManager {

    private final BaiduAdLoad adLoad = new BaiduAdLoad();

    @Override
    public BaseAdLoad getBaseAdLoad() {
        return adLoad;
    }

    public BaseAdLoad getBaiduAdLoad() {
        return adLoad;
    }
}
