package ps.center.library.http.base;

import com.elvazo.aidance.manager.HttpMaster;

import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/**
 * Starts a stand-in server for a test, points the app at it and sets the HTTP layer up the way
 * the app's start does.
 */
public class StandIn extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        System.setProperty("center.host", server.baseUrl());
        HttpMaster.init(false);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
