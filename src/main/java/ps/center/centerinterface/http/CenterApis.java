package ps.center.centerinterface.http;

import io.reactivex.Observable;
import okhttp3.Request;

/**
 * The account, order and ad-report calls of the business server, implemented by
 * HttpManager.getApi.
 */
public interface CenterApis {
    Observable<String> getUserInfo(Request request);

    Observable<String> weChatLogin(Request request);

    Observable<String> getPhoneCode(Request request);

    Observable<String> codeLogin(Request request);

    Observable<String> getPayPage(Request request);

    Observable<String> createOrder(Request request);

    Observable<String> checkOrderStatus(Request request);

    Observable<String> adOnExposure(Request request);

    Observable<String> adOnClick(Request request);
}
