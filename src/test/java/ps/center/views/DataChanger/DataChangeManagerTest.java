package ps.center.views.DataChanger;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * LoginDialog unregisters itself while LoginNumberDialog's code 3 is delivered; a failure there
 * ends on the main looper, where the login tests don't see it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataChangeManagerTest {
    private final List<String> seen = new ArrayList<>();
    private final DataChangeCallBack later = (key, value) -> seen.add("later:" + key + "=" + value);

    @After
    public void unregister() {
        DataChangeManager.get().unregisterChangCallBack(later);
    }

    @Test
    public void aCallbackMayUnregisterDuringDelivery() {
        // A one-slot array, so the lambda can refer to itself.
        DataChangeCallBack[] self = new DataChangeCallBack[1];
        self[0] = (key, value) -> {
            seen.add("once:" + key);
            // Removing itself mid-delivery must not skip the next callback or throw.
            DataChangeManager.get().unregisterChangCallBack(self[0]);
        };
        DataChangeManager.get().registerChangCallBack(self[0]);
        DataChangeManager.get().registerChangCallBack(later);
        // Each change reaches later only once, as the expected list shows.
        DataChangeManager.get().registerChangCallBack(later); // a second registration adds nothing

        DataChangeManager.get().change(3, "");
        // The self-removing callback is gone by the second change.
        DataChangeManager.get().change(1, "x");
        assertEquals(List.of("once:3", "later:3=", "later:1=x"), seen);
    }
}
