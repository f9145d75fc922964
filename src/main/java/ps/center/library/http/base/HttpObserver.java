package ps.center.library.http.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns a response body into T: the body is decoded through HttpManager's Encrypt into the
 * envelope {"code", "msg", "data"}; code 200 with data gives success(data as T), any other code
 * err(code, msg), and 200 without data err(200, msg). A request that did not reach the server
 * gives err(0, reason), or err(HTTP status, reason). end() follows either.
 * T is read from the subclass's type argument, so each use is an anonymous
 * {@code new HttpObserver<X>() {...}}; one made with a Result hands everything on to it.
 */
public abstract class HttpObserver<T> implements Observer<String> {
    private static final Gson gson = new Gson();
    private final Type type;
    private Result<T> result;

    public HttpObserver() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public HttpObserver(Result<T> result) {
        this();
        this.result = result;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String body) {
        String data = HttpManager.encrypt == null ? body : HttpManager.encrypt.deCode(body);
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            err(0, "响应无法解析");
            return;
        }
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : 0;
        String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
        JsonElement value = envelope.get("data");
        if (code != 200 || value == null || value.isJsonNull()) {
            err(code, msg);
        } else {
            T t;
            try {
                t = gson.fromJson(value, type);
            } catch (RuntimeException e) {
                err(code, "数据格式错误");
                return;
            }
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        err(e instanceof HttpManager.HttpException ? ((HttpManager.HttpException) e).code : 0, String.valueOf(e.getMessage()));
        end();
    }

    @Override
    public void onComplete() {
        end();
    }

    protected void success(T t) {
        if (result != null) {
            result.success(t);
        }
    }

    protected void err(int code, String msg) {
        if (result != null) {
            result.err(code, msg);
        }
    }

    protected void end() {
        if (result != null) {
            result.end();
        }
    }
}
