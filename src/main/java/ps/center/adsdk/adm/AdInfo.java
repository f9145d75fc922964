/*
 * A mutable record for one loaded ad. ad holds the SDK object as a plain Object, and type tells
 * which kind of ad it is.
 */
package ps.center.adsdk.adm;

import ps.center.adsdk.adm.rule.Scenes;

/**
 * 一条已加载的广告：SDK广告对象、广告位、类型、ecpm，以及展示时所属的场景
 */
public class AdInfo {
    public Object ad;
    public String adId;
    public String nativeAdId;
    public AdType type;
    public int ecpm;
    public String eventId;
    public Scenes scenes;
    public String scenesName;
}
