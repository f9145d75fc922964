/*
 * Holds one private AdInfo and defines no behaviour.
 */
package ps.center.adsdk.player;

import ps.center.adsdk.adm.AdInfo;

public class AdPlayer {

    private AdInfo adInfo;
}
