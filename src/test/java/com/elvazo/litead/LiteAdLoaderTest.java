/*
 * Runs the LiteAd native, insert and splash loaders against a local LiteAdServer, whose address
 * goes in through the litead.host system property. It checks the show, win, click and image hits
 * the server records, with their parameters and price. Each loader is started on an Events
 * listener, which logs callbacks in order and asks that loader to build its view once a request
 * succeeds; load waits for that view or an error. Other tests cover error codes, reuse of
 * downloaded creatives, views with no bid, and DownloadManager's choice of a free file name.
 */
package com.elvazo.litead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.graphics.ImageDecoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.mana.InitializeListener;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.NativeEvent;
import com.elvazo.litead.mana.evnet.SplashEvent;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.DownloadManager;
import com.elvazo.litead.views.insert.InsertAdView;
import com.elvazo.litead.views.nativead.NativeAdView;
import com.elvazo.litead.views.splash.SplashAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.sun.net.httpserver.HttpServer;

import standin.server.LiteAdServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiteAdLoaderTest.FileImageDecoder.class)
public class LiteAdLoaderTest {
    private LiteAdServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; baseUrl then carries the real one.
        server = LiteAdServer.start(0);
        // Set before initialize; tearDown clears it, since some tests point it elsewhere.
        System.setProperty("litead.host", server.baseUrl());
        // Runs for each test with only an app name, version and Android ID; the other device IDs
        // are null and both init callbacks ignore the outcome.
        LiteAd.initialize("wx-app", new SettingsListener() {
            public String appName() { return "AI跳绳"; }
            public String appVersion() { return "1.0"; }
            public String mac() { return null; }
            public String androidId() { return "android-id"; }
            public String oaid() { return null; }
            public String imei() { return null; }
            public String getUa() { return null; }
            public String imsi() { return null; }
        }, new InitializeListener() {
            public void success() { }
            public void error() { }
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("litead.host");
        server.stop();
    }

    @Test
    public void nativeAdShowsThenReportsTheFirstClickWithItsTouchAndPrice() throws Exception {
        // The price set for lite-4 must come back in both the win and the click reports.
        server.setPrice("lite-4", 250);
        Events events = loadNative("lite-4");
        // Loading alone logs start, request and source; show follows only once the view is
        // attached.
        assertEquals(List.of("start", "request", "source"), events.log);

        // Attaching the view triggers one show and one win hit, and the show carries ts 0.
        activity.setContentView(events.view);
        until(() -> server.hits("show").size() == 1 && server.hits("win").size() == 1);
        assertEquals("0", server.hits("show").get(0).params().get("ts"));
        assertEquals(Integer.valueOf(250), server.hits("win").get(0).price());
        assertEquals("show", events.log.get(3));

        // Down at (30,40), up at (32,44): reported as dx, dy, ux and uy, with adx 30 and area 0.
        tap(events.view, 30, 40, 32, 44);
        until(() -> server.hits("click").size() == 1);
        LiteAdServer.Hit click = server.hits("click").get(0);
        assertEquals(List.of("30", "40", "32", "44", "30", "0"), List.of(click.params().get("dx"),
                click.params().get("dy"), click.params().get("ux"), click.params().get("uy"),
                click.params().get("adx"), click.params().get("area")));
        // sx is the screen width in pixels.
        assertEquals(String.valueOf(activity.getResources().getDisplayMetrics().widthPixels), click.params().get("sx"));
        // No parameter is left as an unreplaced _UPPER_CASE_ placeholder; on failure the message
        // lists all parameters.
        assertTrue(click.params().toString(), click.params().values().stream().noneMatch(v -> v.matches("_[A-Z_]+_")));
        assertEquals(Integer.valueOf(250), click.price());
        assertEquals(server.baseUrl() + "/landing?tag=lite-4",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // a second tap opens the landing page again without another click report
        tap(events.view, 10, 10, 10, 10);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // Waits 200 ms so a late second report would be counted.
        Thread.sleep(200);
        assertEquals(1, server.hits("click").size());
    }

    @Test
    public void creativesAreDownloadedOnceThenTakenFromTheCache() throws Exception {
        loadNative("lite-4");
        // The first load downloads two images; a second load of the same tag logs the full
        // sequence with no new image hits.
        assertEquals(2, server.hits("image").size());
        Events again = loadNative("lite-4");
        assertEquals(List.of("start", "request", "source"), again.log);
        assertEquals(2, server.hits("image").size());
    }

    @Test
    public void splashAdClosesOnceAndReportsOneClick() throws Exception {
        // The loader is stored in Events before startLoadAd, so onRequestSuccess can call back
        // into it.
        Events events = load(e -> (e.splash = LiteAdSplashLoader.with(activity).setAdId("lite-1").build()).startLoadAd(e));
        activity.setContentView(events.view);
        until(() -> server.hits("show").size() == 1 && server.hits("win").size() == 1);

        // Two taps and two skip clicks yield one click report and a single click and close in the
        // log.
        tap(events.view, 5, 5, 5, 5);
        tap(events.view, 6, 6, 6, 6);
        events.view.findViewById(R.id.imageSkipBtn).performClick();
        events.view.findViewById(R.id.imageSkipBtn).performClick();
        until(() -> server.hits("click").size() == 1);
        Thread.sleep(200);
        assertEquals(1, server.hits("click").size());
        assertEquals(List.of("start", "request", "source", "show", "click", "close"), events.log);
    }

    @Test
    public void insertAdLoadsIntoItsOwnViewAndReportsItsShow() throws Exception {
        Events events = load(e -> (e.insert = LiteAdInsertLoader.with(activity).setAdId("lite-2").build()).startLoadAd(e));
        // The insert loader hands back an InsertAdView, and its show is reported with the lite-2
        // tag.
        assertTrue(events.view instanceof InsertAdView);
        activity.setContentView(events.view);
        until(() -> server.hits("show").size() == 1 && server.hits("win").size() == 1);
        assertEquals("lite-2", server.hits("show").get(0).params().get("tag"));
    }

    @Test
    public void noFillAndServerErrorsReachOnError() throws Exception {
        server.setNoFill("lite-1", true);
        Events splash = load(e -> (e.splash = LiteAdSplashLoader.with(activity).setAdId("lite-1").build()).startLoadAd(e));
        // With no fill the error carries code 0, and its message is checked only by its start and
        // end.
        assertTrue(splash.error, splash.error.startsWith("0:广告资源异常0x01") && splash.error.endsWith("数组长度：0"));

        // a request without a tag id: the server answers code 500
        Events untagged = load(e -> (e.nativ = LiteAdNativeLoader.with(activity).build()).startLoadAd(e));
        assertTrue(untagged.error, untagged.error.startsWith("500:"));

        // An unknown path gives 404 before any request callback, so only start is logged.
        System.setProperty("litead.host", server.baseUrl() + "/none");
        Events lost = load(e -> (e.insert = LiteAdInsertLoader.with(activity).setAdId("lite-2").build()).startLoadAd(e));
        assertEquals("404:Not Found", lost.error);
        assertEquals(List.of("start"), lost.log);

        // a success with an empty body is an error too, for each kind of ad
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Length -1 in sendResponseHeaders sends a 200 with no body; the finally stops this server
        // even if an assertion fails.
        empty.createContext("/", exchange -> { exchange.sendResponseHeaders(200, -1); exchange.close(); });
        empty.start();
        System.setProperty("litead.host", "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            assertEquals("200:body is empty", load(e -> (e.splash = LiteAdSplashLoader.with(activity).setAdId("lite-1").build()).startLoadAd(e)).error);
            assertEquals("200:body is empty", load(e -> (e.insert = LiteAdInsertLoader.with(activity).setAdId("lite-2").build()).startLoadAd(e)).error);
            assertEquals("200:body is empty", loadNative("lite-4").error);
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void adsWithoutABidOrAPlaceToOpenDoNothing() {
        // views inflated from a layout, shown and tapped
        for (View view : List.of(new NativeAdView(activity, Robolectric.buildAttributeSet().build()),
                new InsertAdView(activity, Robolectric.buildAttributeSet().build()),
                new SplashAdView(activity, Robolectric.buildAttributeSet().build()))) {
            // Each bare view is shown and tapped with no bid data; the check is that nothing
            // throws.
            activity.setContentView(view);
            tap(view, 5, 5, 5, 5);
        }
        // a deeplink that no app opens, and no click URL to fall back on
        shadowOf(activity.getApplication()).checkActivities(true);
        AdSplashAdResponse.SeatbidBean.BidBean bid = new AdSplashAdResponse.SeatbidBean.BidBean();
        bid.deeplink = "liteapp://open";
        bid.clickMurls = List.of(server.baseUrl() + "/track/click");
        new NativeEvent(activity, bid, new EventBody()).clickEvent(true);
        new SplashEvent(activity, bid, new EventBody()).clickEvent();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDownloadKeepsAnExistingFileAndTakesAFreeName() throws Exception {
        // An existing file with the target name must survive the download.
        File old = new File(activity.getFilesDir(), "creative");
        Files.write(old.toPath(), "old".getBytes());
        String[] path = new String[1];
        DownloadManager download = new DownloadManager();
        download.setDownloadListener(new DownloadManager.DownloadListener() {
            public void onDownloadStart() { }
            public void onDownloading(float progressNumber, long targetFileSize, long downloadingSize) { }
            public void onDownloadError(String message) { path[0] = message; }
            public void onDownloadSuccess(String downloadPath) { path[0] = downloadPath; }
        });
        // Downloads into the same folder and name; the result is the name with (1) added, and the
        // old content is unchanged.
        download.download(server.baseUrl() + "/img/lite-4.png", old.getParent(), "creative");
        // path[0] receives either the saved path or an error message, and the assertion tells them
        // apart.
        until(() -> path[0] != null);
        assertEquals(old.getPath() + "(1)", path[0]);
        assertEquals("old", new String(Files.readAllBytes(old.toPath())));
    }

    private Events loadNative(String tagId) throws InterruptedException {
        return load(e -> (e.nativ = LiteAdNativeLoader.with(activity).setAdId(tagId).build()).startLoadAd(e));
    }

    /** Starts a loader on a new listener and waits for its view or its error. */
    private static Events load(Consumer<Events> start) throws InterruptedException {
        // The consumer must store the loader in its Events field before starting it, because the
        // success callbacks use that field.
        Events events = new Events();
        start.accept(events);
        until(() -> events.view != null || events.error != null);
        return events;
    }

    /**
     * Down and up 50 ms apart with no move, so the view sees a tap at possibly different points.
     */
    private static void tap(View view, int downX, int downY, int upX, int upY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, downX, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    /** What a loader tells its listener; a loaded response goes on to the loader's view, as the app does. */
    private static class Events implements NativeLoaderListener, InsertLoaderListener, SplashLoaderListener {
        /**
         * Callback names in arrival order, compared whole against the expected sequences.
         */
        final List<String> log = new ArrayList<>();
        LiteAdNativeLoader nativ;
        LiteAdInsertLoader insert;
        LiteAdSplashLoader splash;
        View view;
        String error;

        public void onStartRequest() { log.add("start"); }
        public void onRequestSuccess(AdNativeAdResponse response) { log.add("request"); nativ.createNativeAdView(response); }
        public void onRequestSuccess(AdInsertAdResponse response) { log.add("request"); insert.createInsertAdView(response); }
        public void onRequestSuccess(AdSplashAdResponse response) { log.add("request"); splash.createSplashAdView(response); }
        public void onSourceSuccess(NativeAdView view) { source(view); }
        public void onSourceSuccess(InsertAdView view) { source(view); }
        public void onSourceSuccess(SplashAdView view) { source(view); }
        /**
         * Kept as code:message, the form the error assertions match.
         */
        public void onError(int code, String msg) { error = code + ":" + msg; }
        public void onShow() { log.add("show"); }
        public void onClick() { log.add("click"); }
        public void onClose() { log.add("close"); }

        private void source(View view) {
            log.add("source");
            this.view = view;
        }
    }

    /** ImageView.setImageURI(file) on SDK 35 decodes from a file descriptor, which the legacy graphics shadow lacks. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[4096], src);
        }
    }
}
