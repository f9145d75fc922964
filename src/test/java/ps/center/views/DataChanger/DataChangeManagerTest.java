package ps.center.views.DataChanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataChangeManagerTest {
    private final List<String> seen = new ArrayList<>();
    private final List<DataChangeCallBack> registered = new ArrayList<>();

    private DataChangeCallBack register(String name) {
        DataChangeCallBack callBack = (key, value) -> seen.add(name + ":" + key + "=" + value
                + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        DataChangeManager.get().registerChangCallBack(callBack);
        registered.add(callBack);
        return callBack;
    }

    @After
    public void unregister() {
        for (DataChangeCallBack callBack : registered) {
            DataChangeManager.get().unregisterChangCallBack(callBack);
        }
    }

    @Test
    public void everyCallbackGetsEachChangeOnTheMainThread() throws InterruptedException {
        register("a");
        register("b");
        Thread thread = new Thread(() -> DataChangeManager.get().change(200, ""));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a:200=", "b:200="), seen);
    }

    @Test
    public void aCallbackMayUnregisterDuringDelivery() {
        DataChangeCallBack[] self = new DataChangeCallBack[1];
        self[0] = (key, value) -> {
            seen.add("once:" + key);
            DataChangeManager.get().unregisterChangCallBack(self[0]);
        };
        DataChangeManager.get().registerChangCallBack(self[0]);
        DataChangeCallBack later = register("later");
        DataChangeManager.get().registerChangCallBack(later); // a second registration adds nothing

        DataChangeManager.get().change(3, "");
        DataChangeManager.get().change(1, "x");
        assertEquals(List.of("once:3", "later:3=", "later:1=x"), seen);
    }
}
