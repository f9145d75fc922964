/*
 * Declares each business call as taking a finished okhttp3.Request and yielding the response as an
 * RxJava Observable of String. BusHttp builds each request with getRequestData and pairs each call
 * with an HttpObserver of the wanted bean type.
 */
package ps.center.business.http.base;

import io.reactivex.Observable;
import okhttp3.Request;

/**
 * The config, clock-in, identity and share calls of the business server, implemented by
 * HttpManager.getApi.
 */
public interface BusApis {
    Observable<String> getAppConfig(Request request);

    Observable<String> getAdConfig(Request request);

    Observable<String> getAdShowRuleConfig(Request request);

    Observable<String> getAdBidding(Request request);

    Observable<String> getClockConfig(Request request);

    Observable<String> getAgreementData(Request request);

    Observable<String> getClockRecvVipStatus(Request request);

    Observable<String> queryBuNumber(Request request);

    Observable<String> creteClockRequest(Request request);

    Observable<String> identityAuthentication(Request request);

    Observable<String> feedback(Request request);

    Observable<String> getShareInfo(Request request);
}
