package ps.center.adsdk.view;

import java.util.HashMap;

import ps.center.adsdk.player.PlayerEventListener;

/**
 * 按 eventId 登记正在展示的广告的事件监听；百度激励视频没有 eventId，以 null 登记
 */
public class ADEventManager {

    private static final HashMap<String, PlayerEventListener> events = new HashMap<>();

    public static void registerEvent(String id, PlayerEventListener playerEventListener) {
        events.put(id, playerEventListener);
    }

    public static PlayerEventListener onEvent(String id) {
        return events.get(id);
    }
}
