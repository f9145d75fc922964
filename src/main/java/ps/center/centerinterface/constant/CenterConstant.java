package ps.center.centerinterface.constant;

import ps.center.centerinterface.bean.User;
import ps.center.utils.Save;

/**
 * The current account as CenterHttp.getUserInfo last fetched it; a guest who is not VIP before
 * the first fetch.
 */
public class CenterConstant {

    public static User getUser() {
        User user = Save.instance.getParcelable("user", User.class);
        return user == null ? new User() : user;
    }

    public static void setUser(User user) {
        Save.instance.put("user", user);
    }
}
