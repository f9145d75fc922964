package ps.center.business.http.base;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import ps.center.library.http.base.HttpObserver;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;

/**
 * Base of the request helpers: turns a BusinessRequest into the okhttp3.Request that an API
 * interface of HttpManager sends. Paths are resolved against the server host, which the system
 * property "center.host" sets, or else the manifest meta-data CENTER_HOST.
 */
public class BusinessBaseHttp {
    /**
     * The service code of the business server's own calls.
     */
    protected static final int CODE = 1;

    private static String host() {
        // The system property wins over the manifest. With neither set, the host is "" and a
        // relative path such as "/api/config/app" makes HttpUrl.get throw.
        return System.getProperty("center.host", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_HOST", ""));
    }

    public Request getRequestData(BusinessRequest request) {
        // Any path starting with "http" is taken as a whole URL, and that covers https too.
        HttpUrl url = HttpUrl.get(request.path.startsWith("http") ? request.path : host() + request.path);
        Request.Builder builder = new Request.Builder().header("code", String.valueOf(request.code));
        // The verb is matched ignoring case. Anything other than "post" becomes a GET, with its
        // parameters added to the query.
        if ("post".equalsIgnoreCase(request.method)) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                // FormBody.add takes no null, so null values are sent as "".
                body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            builder.post(body.build());
        } else {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                // A null value adds the name alone, with no "=value".
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            url = query.build();
        }
        return builder.url(url).build();
    }

    /**
     * Sends a call off the main thread and delivers its outcome to the observer on it.
     */
    protected <T> void send(Observable<String> call, HttpObserver<T> observer) {
        // The call runs on the io scheduler, and the observer runs on the main thread so its
        // callbacks can touch views.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
