// Stand-in for the WeChat app (a sign-in host that can't be had here): it answers what the open SDK hands to WeChat.
package standin.wechat;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the intent that the SDK started for WeChat, reads the request with the SDK's own model
 * classes and answers the app's event handler the way WeChat's answer reaches it: a login with an
 * auth code for the WeChat account signed in here, a share by keeping it in shares.
 */
public class StandInWeChat {
    /** The WeChat account signed in on this device; the business stand-in server takes its code as the identity. */
    public static String account = "wx_user_1";
    public static final List<SendMessageToWX.Req> shares = new ArrayList<>();

    public static void answer(Intent toWeChat, IWXAPIEventHandler app) {
        Bundle bundle = toWeChat.getExtras();
        SendAuth.Req login = new SendAuth.Req(bundle);
        if (login.checkArgs()) {
            SendAuth.Resp resp = new SendAuth.Resp();
            // The same code every time, unlike WeChat, which issues a new short-lived code per
            // login.
            resp.code = "code_" + account;
            resp.state = login.state;
            resp.transaction = login.transaction;
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            app.onResp(resp);
            return;
        }
        SendMessageToWX.Req share = new SendMessageToWX.Req(bundle);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = share.transaction;
        if (share.checkArgs()) {
            shares.add(share);
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
        }
        app.onResp(resp);
    }
}
