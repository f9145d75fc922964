package ps.center.library.http.base;

import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import ps.center.library.http.LogUtils;

/**
 * The HTTP client of the framework. An API interface declares one method per call, each taking
 * the prepared okhttp3.Request and returning the response body as an Observable<String>;
 * getApi(Class) implements it. Every request carries the headers that Headers adds, and
 * HttpObserver decodes every response through Encrypt.
 */
public class HttpManager {
    private static Headers headers;
    static Encrypt encrypt;
    private static OkHttpClient client;
    private static final Map<Class<?>, Object> apis = new HashMap<>();

    public interface Headers {
        HashMap<String, String> add(HashMap<String, String> heads);
    }

    public interface Encrypt {
        String deCode(String data);
    }

    public static void initHttp(Headers headers, Encrypt encrypt) {
        HttpManager.headers = headers;
        HttpManager.encrypt = encrypt;
        client = null;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                if (headers != null) {
                    for (Map.Entry<String, String> head : headers.add(new HashMap<>()).entrySet()) {
                        request.header(head.getKey(), head.getValue() == null ? "" : head.getValue());
                    }
                }
                return chain.proceed(request.build());
            });
            if (LogUtils.DEBUG) {
                builder.addInterceptor(new HttpLoggingInterceptor(message -> Log.d("HttpManager", message))
                        .setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            client = builder.build();
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getApi(Class<T> api) {
        Object proxy = apis.get(api);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (object, method, args) -> {
                Request request = (Request) args[0];
                return Observable.fromCallable(() -> {
                    try (Response response = client().newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new HttpException(response.code(), response.message());
                        }
                        return response.body() == null ? "" : response.body().string();
                    }
                });
            });
            apis.put(api, proxy);
        }
        return (T) proxy;
    }

    /**
     * A response with an HTTP status outside 200..299.
     */
    public static class HttpException extends Exception {
        public final int code;

        public HttpException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
