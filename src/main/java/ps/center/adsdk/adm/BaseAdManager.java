/*
 * Subclasses expose their network's loader through getBaseAdLoad; that is the only contract here.
 */
package ps.center.adsdk.adm;

import ps.center.adsdk.load.BaseAdLoad;

/**
 * 每个广告平台的管理类，持有该平台的广告加载与缓存
 */
public abstract class BaseAdManager {

    public abstract BaseAdLoad getBaseAdLoad();
}
