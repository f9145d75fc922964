package ps.center.business.utils.free;

import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/**
 * The free trial and what every request tells the server of it.
 */
public class FreeManager {
    private static final FreeManager manager = new FreeManager();

    public static FreeManager get() {
        return manager;
    }

    /**
     * "1" for an account that has paid for VIP, else "0".
     */
    public String getHttpHeaderToMoney() {
        return CenterConstant.getUser().isVip ? "1" : "0";
    }

    /**
     * "1" while a claimed free trial runs (until Save "free_trial_end", in millis), else "0".
     */
    public String getHttpHeaderToIsTrial() {
        return Save.instance.getLong("free_trial_end", 0) > System.currentTimeMillis() ? "1" : "0";
    }
}
