/*
 * Result of a load: success carries the chosen ad, fail carries nothing.
 */
package ps.center.adsdk.load;

import ps.center.adsdk.adm.AdInfo;

/**
 * 获取广告结果
 */
public interface AdLoadedListener {

    void success(AdInfo adInfo);

    void fail();
}
