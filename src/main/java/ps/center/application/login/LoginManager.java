package ps.center.application.login;

import android.app.Activity;

import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.utils.interfaces.BoolResultListener;

/**
 * Opens the login dialogs, and after a login binds a phone to an account that has none.
 */
public class LoginManager {

    /**
     * A guest gets the WeChat login (with the SMS login beside it) when the app config has a
     * WeChat app id, else the SMS login. force 1: the dialog can't be closed without logging in.
     */
    public static void login(Activity activity, int force) {
        // A signed-in user never sees a login dialog, whatever force is.
        if (CenterConstant.getUser().isSign) {
            return;
        }
        boolean isForce = force == 1;
        String weChatAppId = BusinessConstant.getConfig().config.wechat.wechat_appid;
        // A blank app id counts as absent, so an empty config field also falls back to the SMS
        // login.
        if (weChatAppId == null || weChatAppId.isEmpty()) {
            new LoginNumberDialog(activity, false, isForce, false).show();
        } else {
            new LoginDialog(activity, true, isForce).show();
        }
    }

    /**
     * After a WeChat login: an account with a phone goes on at once, one without gets the phone
     * binding dialog, which reports the login itself when the phone is bound.
     */
    public static void checkUploadBindPhone(Activity activity, BoolResultListener listener) {
        String phone = CenterConstant.getUser().phone;
        if (phone != null && !phone.isEmpty()) {
            listener.result(true);
        } else {
            new LoginNumberDialog(activity, true, false, false, listener).show();
        }
    }

    /**
     * Binds the phone to the signed-in account and fetches the account again; a guest has
     * nothing to bind to and goes on at once. The listener hears whether the phone was bound.
     */
    public static void checkUploadBindPhone(String code, String phone, BoolResultListener listener) {
        if (!CenterConstant.getUser().isSign) {
            listener.result(true);
            return;
        }
        CenterHttp.get().bindPhone(code, phone, new Result<Object>() {
            @Override
            public void success(Object o) {
                // The bind has already succeeded here. The listener is told true from the
                // refetch's end() rather than its success().
                CenterHttp.get().getUserInfo(new Result<User>() {
                    @Override
                    public void end() {
                        listener.result(true);
                    }
                });
            }

            @Override
            public void err(int code, String msg) {
                // A failed bind shows the server's message and reports false. The account is not
                // fetched again.
                ToastUtils.show(msg);
                listener.result(false);
            }
        });
    }
}
