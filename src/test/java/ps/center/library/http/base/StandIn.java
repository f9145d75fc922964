package ps.center.library.http.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvazo.aidance.manager.HttpMaster;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import ps.center.views.DataChanger.DataChangeManager;
import standin.server.StandInServer;

/**
 * Starts a stand-in server for a test, points the app at it and sets the HTTP layer up the way
 * the app's start does.
 */
public class StandIn extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // a test is a new process: no page of an earlier test hears the app's events
        Field callBacks = DataChangeManager.class.getDeclaredField("callBacks");
        callBacks.setAccessible(true);
        ((List<?>) callBacks.get(DataChangeManager.get())).clear();
        // The server starts before the host property is set, since the URL comes from it.
        server = StandInServer.start(0);
        // Set before HttpMaster.init, which follows the app's start.
        System.setProperty("center.host", server.baseUrl());
        HttpMaster.init(false);
    }

    /** Runs the main looper until the condition holds (10 s at most), for screens that wait on the server. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long timeout = System.currentTimeMillis() + 10_000;
        // A condition that already holds returns at once, without idling.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > timeout) {
                throw new AssertionError("timed out");
            }
            // Screens update on the main looper, so it is idled between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Override
    protected void after() {
        // Stopped after every test, so no server outlives its test.
        server.stop();
    }
}
