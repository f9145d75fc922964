/*
 * Registers app-wide callbacks with HttpManager. One fills each request's headers from saved user
 * values, manifest metadata, the app version and FreeManager trial and payment state. The other
 * turns response bodies into plain text, and logs each decoded body when isShowDecodeLog is true.
 */
package com.elvazo.aidance.manager;

import com.umeng.common.OO3;

import java.net.URLDecoder;
import java.util.HashMap;

import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class HttpMaster {

    public static void init(final boolean isShowDecodeLog) {
        HttpManager.initHttp(new HttpManager.Headers() {
            @Override
            public HashMap<String, String> add(HashMap<String, String> heads) {
                long uid = Save.instance.getLong("uid", 0);
                String auth = Save.instance.getString("param", "");
                // A missing saved uid reads as 0 and is sent as the string "0"; any other uid is
                // sent in decimal.
                heads.put("uid", uid == 0 ? "0" : "" + uid);
                heads.put("param", auth);
                heads.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""));
                heads.put("version", Super.getSelfVersion());
                heads.put("money", FreeManager.get().getHttpHeaderToMoney());
                heads.put("is_trial", FreeManager.get().getHttpHeaderToIsTrial());
                heads.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""));
                heads.put("os", "1");
                return heads;
            }
        }, new HttpManager.Encrypt() {
            @Override
            public String deCode(String data) {
                String decodeData = "";
                try {
                    decodeData = URLDecoder.decode(data, "UTF-8");
                    // Bodies are URL-decoded as UTF-8 first, and only then passed to OO3.deCode.
                    decodeData = OO3.deCode(decodeData);
                    if (isShowDecodeLog)
                        LogUtils.e(decodeData);
                } catch (Exception s) {
                    s.printStackTrace();
                    // A failure in either step yields an empty string rather than partial text.
                    decodeData = "";
                }
                return decodeData;
            }
        });
    }
}
