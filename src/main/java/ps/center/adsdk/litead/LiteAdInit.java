/*
 * Starts the LiteAd SDK with an app id, answers its settings queries with app and device details,
 * and passes the init result on to an optional InitCallback. The three-argument overload stores
 * the callback in a field before delegating. Success and error read whatever callback was stored
 * last, so calling the two-argument overload alone leaves a previous callback, or null, in place.
 */
package ps.center.adsdk.litead;

import android.content.Context;
import android.webkit.WebView;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.mana.InitializeListener;
import com.elvazo.litead.mana.SettingsListener;

import ps.center.adsdk.InitCallback;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class LiteAdInit {

    // 初始化成功与失败的回调。
    private InitCallback initCallback;

    /**
     * 广告初始化。
     */
    public void initializeLiteAd(Context context, String appId, InitCallback initCallback) {
        // Assigned before delegating so the listener built in the other overload sees this
        // callback when it reports a result.
        this.initCallback = initCallback;
        initializeLiteAd(context, appId);
    }

    /**
     * 广告初始化。
     */
    public void initializeLiteAd(Context context, String appId) {
        LiteAd.initialize(appId, new SettingsListener() {
            @Override
            public String appName() {
                return ManifestUtils.getMetaDataValue(context, "APP_NAME");
            }

            @Override
            public String appVersion() {
                return Super.getSelfVersion();
            }

            @Override
            public String mac() {
                // Mac, oaid and imei are read from Save and fall back to an empty string when
                // absent; imsi below is always null.
                return Save.instance.getString("mac", "");
            }

            @Override
            public String androidId() {
                return Super.getAndroidID(context);
            }

            @Override
            public String oaid() {
                return Save.instance.getString("oaid", "");
            }

            @Override
            public String imei() {
                return Save.instance.getString("imei", "");
            }

            @Override
            public String getUa() {
                // The first call with no stored value builds a WebView to read its user agent and
                // saves the string under the same key. Once a non-empty value is saved, later
                // calls return it without creating another WebView.
                String ua = Save.instance.getString("lite_ad_user_agent", "");
                if (ua.equals("")) {
                    ua = new WebView(context).getSettings().getUserAgentString();
                    Save.instance.put("lite_ad_user_agent", ua);
                }
                return ua;
            }

            @Override
            public String imsi() {
                return null;
            }
        }, new InitializeListener() {
            @Override
            public void success() {
                if (initCallback != null) {
                    initCallback.success();
                }
            }

            @Override
            public void error() {
                System.out.printf("广告初始化：程序化初始化失败%s", ".");

                if (initCallback != null) {
                    initCallback.fail();
                }
            }
        });
    }


}
