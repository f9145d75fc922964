/*
 * Two static maps keyed by the same event id, one for the event listener and one for the ad to
 * show. A rule registers both before it opens the insert page, and the page reads them back by the
 * id from its intent. Nothing here removes an entry, and a repeated id replaces the earlier one.
 */
package ps.center.adsdk.view;

import java.util.HashMap;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.PlayerEventListener;

/**
 * 按 eventId 登记正在展示的广告的事件监听；百度激励视频没有 eventId，以 null 登记
 */
public class ADEventManager {

    /**
     * HashMap accepts a null key, so the Baidu registration without an id still works.
     */
    private static final HashMap<String, PlayerEventListener> events = new HashMap<>();
    private static final HashMap<String, AdInfo> adInfos = new HashMap<>();

    public static void registerEvent(String id, PlayerEventListener playerEventListener) {
        events.put(id, playerEventListener);
    }

    /**
     * Returns null when nothing is registered for the id.
     */
    public static PlayerEventListener onEvent(String id) {
        return events.get(id);
    }

    /**
     * 插屏页按 id 取出规则登记的广告
     */
    public static void registerAdInfo(String id, AdInfo adInfo) {
        adInfos.put(id, adInfo);
    }

    public static AdInfo getAdInfo(String id) {
        return adInfos.get(id);
    }
}
