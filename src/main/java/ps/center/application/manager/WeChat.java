/*
 * Keeps one WeChat SDK api object per process behind a singleton, built on first use from the
 * configured app id. Login and both share paths build a request and send it through getApi.
 * Replies come back through handleIntent into onResp on this same instance. Only a successful auth
 * reply is acted on; share replies and incoming requests change nothing.
 */
package ps.center.application.manager;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.share.ShareBean;
import ps.center.utils.Super;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * Login and share through the WeChat app, with the app id of the app config. WeChat answers at
 * the app's wxapi.WXEntryActivity, which hands the intent to handleIntent; a login's auth code
 * then goes out as DataChangeManager code 2.
 */
public class WeChat implements IWXAPIEventHandler {
    private static final WeChat weChat = new WeChat();
    /**
     * Null until getApi first runs; creation and registerApp happen once and are not synchronized.
     */
    private IWXAPI api;

    public enum Type {
        LOGIN_DEFAULT
    }

    public static WeChat getInstance() {
        return weChat;
    }

    private IWXAPI getApi() {
        if (api == null) {
            String appId = BusinessConstant.getConfig().config.wechat.wechat_appid;
            api = WXAPIFactory.createWXAPI(Super.getContext(), appId, false);
            // Registers the id with WeChat before the first sendReq, so requests are tied to this
            // app.
            api.registerApp(appId);
        }
        return api;
    }

    public void login(Type type) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The Type's name is sent as state and echoed in the reply, but onResp never checks it, so
        // it only labels the request.
        req.state = type.name();
        getApi().sendReq(req);
    }

    public void shareToChat(ShareBean shareBean) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(shareBean.url));
        message.title = shareBean.title;
        message.description = shareBean.content;
        send(message, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * scene: SendMessageToWX.Req.WXSceneSession (0) for a chat, WXSceneTimeline (1) for moments.
     */
    public void sendBitmap(Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 120 px wide and keeps the aspect ratio: 1080x1920 gives 120x213
        // (230400/1080, rounded down). A very wide image such as 2000x10 gives 0, which Math.max
        // raises to 1 px.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / bitmap.getWidth()), true));
        send(message, scene);
    }

    private void send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id; two sends in the same
        // millisecond share one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        getApi().sendReq(req);
    }

    public void handleIntent(Intent intent) {
        getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled or failed logins and all share results fall through with no broadcast.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            DataChangeManager.get().change(2, ((SendAuth.Resp) baseResp).code);
        }
    }
}
