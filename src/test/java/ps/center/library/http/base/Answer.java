/*
 * Collects an HTTP callback's data, or its error code and message, and lets a test block until
 * end() is called.
 */
package ps.center.library.http.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * A Result that a test waits on: the main looper runs until end() arrives.
 */
public class Answer<T> extends Result<T> {
    public T data;
    public Integer code;
    public String msg;
    /**
     * Only end() sets this, so await returns only once the call has finished, whether it succeeded
     * or failed.
     */
    private boolean ended;

    @Override
    public void success(T t) {
        data = t;
    }

    @Override
    public void err(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void end() {
        ended = true;
    }

    /**
     * Polls every 5 ms, idling the main looper each time so callbacks posted there run; after 10 s
     * without end() it throws AssertionError.
     */
    public Answer<T> await() throws InterruptedException {
        long timeout = System.currentTimeMillis() + 10_000;
        while (!ended && System.currentTimeMillis() < timeout) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!ended) {
            throw new AssertionError("no answer");
        }
        return this;
    }
}
