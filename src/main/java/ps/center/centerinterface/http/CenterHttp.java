package ps.center.centerinterface.http;

import ps.center.business.http.base.BusinessBaseHttp;
import ps.center.business.http.base.BusinessRequest;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.CreateOrder;
import ps.center.centerinterface.bean.OrderStatus;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

/**
 * Account, pay page, order and ad-report calls. A login keeps the account's uid and session token
 * in Save ("uid", "param"), which every later request sends; getUserInfo keeps the user in
 * CenterConstant.
 */
public class CenterHttp extends BusinessBaseHttp {
    private static final CenterHttp http = new CenterHttp();

    public static CenterHttp get() {
        return http;
    }

    private CenterApis getApi() {
        return HttpManager.getApi(CenterApis.class);
    }

    public void getUserInfo(Result<User> result) {
        BusinessRequest request = new BusinessRequest.Params().build("/api/user/info", "get", CODE);
        send(getApi().getUserInfo(getRequestData(request)), new HttpObserver<User>(result) {
            @Override
            protected void success(User user) {
                CenterConstant.setUser(user);
                super.success(user);
            }
        });
    }

    public void weChatLogin(String code, Result<CreateApp> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("code", code)
                .build("/api/user/wechat_login", "post", CODE);
        send(getApi().weChatLogin(getRequestData(request)), new LoginObserver(result));
    }

    public void getPhoneCode(String phone, Result<Object> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("phone", phone)
                .build("/api/user/send_code", "post", CODE);
        send(getApi().getPhoneCode(getRequestData(request)), new HttpObserver<Object>(result) {
        });
    }

    public void codeLogin(String code, String phone, Result<CreateApp> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("phone", phone)
                .add("code", code)
                .build("/api/user/code_login", "post", CODE);
        send(getApi().codeLogin(getRequestData(request)), new LoginObserver(result));
    }

    /**
     * type: which of the scene's pay pages.
     */
    public void getPayPage(String scene, int type, Result<PayPage> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("scene", scene)
                .add("type", String.valueOf(type))
                .build("/api/pay/page", "get", CODE);
        send(getApi().getPayPage(getRequestData(request)), new HttpObserver<PayPage>(result) {
        });
    }

    /**
     * payType "wx" or "zfb".
     */
    public void createOrder(String itemId, String payType, Result<CreateOrder> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("item_id", itemId)
                .add("pay_type", payType)
                .build("/api/order/create", "post", CODE);
        send(getApi().createOrder(getRequestData(request)), new HttpObserver<CreateOrder>(result) {
        });
    }

    public void checkOrderStatus(String orderId, Result<OrderStatus> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("order_id", orderId)
                .build("/api/order/status", "get", CODE);
        send(getApi().checkOrderStatus(getRequestData(request)), new HttpObserver<OrderStatus>(result) {
        });
    }

    public void adOnExposure(String adn, String type, String ecpm, String areaKey, String sceneId, String sceneName, Result<Object> result) {
        send(getApi().adOnExposure(getRequestData(adReport("/api/ad/exposure", adn, type, ecpm, areaKey, sceneId, sceneName))),
                new HttpObserver<Object>(result) {
                });
    }

    public void adOnClick(String adn, String type, String ecpm, String areaKey, String sceneId, String sceneName, Result<Object> result) {
        send(getApi().adOnClick(getRequestData(adReport("/api/ad/click", adn, type, ecpm, areaKey, sceneId, sceneName))),
                new HttpObserver<Object>(result) {
                });
    }

    private BusinessRequest adReport(String path, String adn, String type, String ecpm, String areaKey, String sceneId, String sceneName) {
        return new BusinessRequest.Params()
                .add("adn", adn)
                .add("type", type)
                .add("ecpm", ecpm)
                .add("area_key", areaKey)
                .add("scene_id", sceneId)
                .add("scene_name", sceneName)
                .build(path, "post", CODE);
    }

    private static class LoginObserver extends HttpObserver<CreateApp> {
        LoginObserver(Result<CreateApp> result) {
            super(result);
        }

        @Override
        protected void success(CreateApp createApp) {
            Save.instance.put("uid", createApp.uid);
            Save.instance.put("param", createApp.param);
            super.success(createApp);
        }
    }
}
