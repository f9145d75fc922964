package ps.center.views.DataChanger;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide events: change(key, value) reaches every registered callback on the main thread.
 * A callback may unregister itself, or another, while an event is delivered.
 */
public class DataChangeManager {
    private static final DataChangeManager manager = new DataChangeManager();
    /**
     * Copy-on-write: dispatch walks a snapshot, so callbacks may register or unregister during
     * delivery without a ConcurrentModificationException.
     */
    private final List<DataChangeCallBack> callBacks = new CopyOnWriteArrayList<>();

    public static DataChangeManager get() {
        return manager;
    }

    public void registerChangCallBack(DataChangeCallBack callBack) {
        // Registering twice does nothing, so a callback hears each event once.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void unregisterChangCallBack(DataChangeCallBack callBack) {
        callBacks.remove(callBack);
    }

    public void change(int key, Object value) {
        // On the main thread, delivery is done before change returns. From other threads it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(key, value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(key, value));
        }
    }

    private void dispatch(int key, Object value) {
        // A callback added during this event is not in the snapshot and first hears the next
        // event.
        for (DataChangeCallBack callBack : callBacks) {
            // skips a callback that an earlier one unregistered during this event
            if (callBacks.contains(callBack)) {
                callBack.change(key, value);
            }
        }
    }
}
