/*
 * Fetches one pay page for a scene and type from the server, then lets the app's pay hook decide
 * whether PayActivity opens it. A failed fetch only shows the server's message. The hook is one
 * static value shared by every PayManager and read back by PayActivity through
 * getPayCustomListener. A call to setPayCustomListener therefore changes the hook for every pay
 * page opened after it.
 */
package ps.center.application.manager;

import android.app.Activity;

import ps.center.application.config.evnet.PayCustomAbsListener;
import ps.center.application.config.evnet.PayCustomListener;
import ps.center.application.pay.PayActivity;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;

/**
 * Opens the pay page of a scene: reads its data from the server, asks the app's pay hooks, then
 * starts PayActivity.
 */
public class PayManager {
    /**
     * The default is an empty PayCustomListener subclass, so every hook call gets
     * PayCustomListener's own behaviour until an app replaces it.
     */
    private static PayCustomAbsListener payCustomListener = new PayCustomListener() {
    };

    private final Activity activity;
    private final String scene;
    private final int type;

    /**
     * type: which of the scene's pay pages.
     */
    public PayManager(Activity activity, String scene, int type) {
        this.activity = activity;
        this.scene = scene;
        this.type = type;
    }

    public static void setPayCustomListener(PayCustomAbsListener listener) {
        payCustomListener = listener;
    }

    public static PayCustomAbsListener getPayCustomListener() {
        return payCustomListener;
    }

    public void go() {
        CenterHttp.get().getPayPage(scene, type, new Result<PayPage>() {
            @Override
            public void success(PayPage payPage) {
                // A false return ends the flow here, with no page and no message, so the app can
                // handle the pay page itself.
                if (payCustomListener.readyDataOpenPayActivityBefore(payPage.id, payPage)) {
                    PayActivity.start(activity, payPage);
                }
            }

            @Override
            public void err(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
