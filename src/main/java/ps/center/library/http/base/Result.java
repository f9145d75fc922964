package ps.center.library.http.base;

/**
 * What a caller gets back from a request: success with the typed data, or err with the server's
 * code and message (0 when the server was not reached), then end.
 */
public class Result<T> {

    public void success(T t) {
    }

    public void err(int code, String msg) {
    }

    public void end() {
    }
}
