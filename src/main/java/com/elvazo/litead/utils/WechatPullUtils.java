package com.elvazo.litead.utils;

import android.content.Context;

import com.elvazo.litead.LiteAd;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPullUtils {

    /**
     * Opens the released mini program miniAppId (its original id) at miniAppPath through WeChat,
     * as the app whose id LiteAd keeps.
     */
    public static void pullMiniApp(Context context, String miniAppId, String miniAppPath) {
        // The app id is read from LiteAd on each call; the API object is created fresh and not
        // registered here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, LiteAd.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId;
        req.path = miniAppPath;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
