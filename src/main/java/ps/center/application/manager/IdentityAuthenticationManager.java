package ps.center.application.manager;

import android.content.Context;

import ps.center.application.dialog.IdentityAuthenticationDialog;
import ps.center.application.dialog.IdentityAuthenticationTipsDialog;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

/**
 * The real-name check: a user who passed it is told so; anyone else is asked, then enters name
 * and id number, which are kept ("id_card_name", "id_card_number") once the server accepts them.
 */
public class IdentityAuthenticationManager {
    /**
     * Created eagerly and holds no state, so every caller shares this one instance.
     */
    private static final IdentityAuthenticationManager manager = new IdentityAuthenticationManager();

    public static IdentityAuthenticationManager get() {
        return manager;
    }

    public void getStatus(Context context) {
        // Only the stored flag decides. When it was never set, it counts as not passed, and the
        // tips dialog's answer then opens the entry dialog.
        if (Save.instance.getBoolean("IdentityAuthenticationStatus", false)) {
            ToastUtils.show(context, "您已完成实名认证");
            return;
        }
        new IdentityAuthenticationTipsDialog(context, value -> new IdentityAuthenticationDialog(context).show()).show();
    }
}
