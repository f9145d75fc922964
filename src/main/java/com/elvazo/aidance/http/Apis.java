package com.elvazo.aidance.http;

import io.reactivex.Observable;
import okhttp3.Request;

/**
 * The app's own server calls, implemented by HttpManager.getApi: each sends the request that
 * Http prepared and gives back the response body, which HttpObserver turns into the model.
 */
public interface Apis {
    /**
     * Every call has the same shape: URL and parameters live in the Request, and the body comes
     * back unparsed.
     */
    Observable<String> getMainDevices(Request request);

    Observable<String> getMainDanceNumbers(Request request);

    Observable<String> getHistoryInfo(Request request);

    Observable<String> getHistoryInfo2(Request request);

    Observable<String> report(Request request);

    Observable<String> count(Request request);

    Observable<String> getSign(Request request);

    Observable<String> getMonthInfo(Request request);
}
