package ps.center.adsdk.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mobads.sdk.api.StandInBaiduAd;
import com.elvazo.litead.LiteAdLoaderTest;
import com.kwad.sdk.api.StandInKsAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import ps.center.adsdk.AdStandIn;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.adm.rule.rule1.RuleLine;
import ps.center.adsdk.load.AdLoadedListener;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.application.welcome.imp.ObserverRequestAdConfig;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import standin.ads.StandInAds;
import standin.server.LiteAdServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiteAdLoaderTest.FileImageDecoder.class)
public class AdMediationTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private LiteAdServer liteAd;
    private Activity activity;

    @Before
    public void freshProcess() throws Exception {
        // Must come before anything calls ADInitializeManager.get(), or the manager a previous
        // test built, with its filled caches, carries over.
        newProcess();
        StandInAds.reset();
        liteAd = LiteAdServer.start(0);
        // Set before start() so the lite network is created against this server, and cleared in
        // stopLiteAd so it cannot leak into the next test.
        System.setProperty("litead.host", liteAd.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopLiteAd() {
        liteAd.stop();
        System.clearProperty("litead.host");
    }

    @Test
    public void startUpFillsEveryNetworksCachesAndRefillsWhatIsTaken() throws InterruptedException {
        // the lite splash tag has no fill at start, and its slot loads once it retries after the fill is back
        liteAd.setNoFill("lite-1", true);
        start();
        // Waiting for LITE's feed cache to reach 2 shows the network is up while lite-1 has no
        // fill. The further 1000 ms then shows the splash cache stays empty, not merely slow.
        pump(() -> ADInitializeManager.get().getBaseAdManagers().containsKey(AdnType.LITE)
                && load(AdnType.LITE).feedAdCache.size() == 2);
        AdStandIn.idleFor(1000);
        assertEquals(0, load(AdnType.LITE).splashAdCache.size());
        liteAd.setNoFill("lite-1", false);
        // With fill restored, fill() also waits for LITE's splash slot, so the test passes only if
        // the retry reaches it.
        fill();
        Map<AdnType, BaseAdManager> managers = ADInitializeManager.get().getBaseAdManagers();
        // Exactly the five networks in FORMATS are started, no more and no fewer.
        assertEquals(FORMATS.keySet(), managers.keySet());
        for (AdnType adn : FORMATS.keySet()) {
            assertEquals(adn.name(), expectedSizes(adn), sizes(managers.get(adn).getBaseAdLoad()));
        }

        BaseAdLoad baidu = ADInitializeManager.get().getBaiduAdManager().getBaiduAdLoad();
        // getFeedAd takes the best feed ad out of the cache, so the size drops from 2 to 1; the
        // final pump waits for the loader to replace it.
        AdInfo taken = baidu.getFeedAd();
        assertEquals(AdType.BAIDU_FEED_AD, taken.type);
        assertEquals(300, taken.ecpm);
        assertEquals(1, baidu.feedAdCache.size());
        pump(() -> baidu.feedAdCache.size() == 2);
    }

    @Test
    public void waterfallModeStartsOnlyCsj() throws Exception {
        Answer<AdConfig> ad = new Answer<>();
        BusHttp.config().getAdConfig(ad);
        // ad_module_state "3" selects waterfall mode, in which initializeAll starts only CSJ, as
        // the size check of 1 confirms.
        ad.await().data.ad_conf.opscreen_ad.func.ad_module_state = "3";
        BusinessConstant.setAdConfig(ad.data);
        Answer<AdBidding> bidding = new Answer<>();
        BusHttp.config().getAdBidding(ad.data.ad_conf.opscreen_ad.func.ad_bidding, bidding);
        bidding.await();
        // Called directly instead of through start(), so it reads the configs set by hand above.
        ADInitializeManager.get().initializeAll(activity, "wx0001");
        Map<AdnType, BaseAdManager> managers = ADInitializeManager.get().getBaseAdManagers();
        pump(() -> managers.containsKey(AdnType.CSJ) && managers.get(AdnType.CSJ).getBaseAdLoad().splashAdCache.size() == 2);
        assertEquals(1, managers.size());

        // a bidding config without the CSJ splash's 兜底 code (ad type 6): the splash loads without it
        newProcess();
        bidding.data.ad_state_cfg.removeIf(type -> type.ad_type.equals("6"));
        BusinessConstant.setAdBiddingConfig(bidding.data);
        ADInitializeManager.get().initializeAll(activity, "wx0001");
        Map<AdnType, BaseAdManager> again = ADInitializeManager.get().getBaseAdManagers();
        pump(() -> again.containsKey(AdnType.CSJ) && again.get(AdnType.CSJ).getBaseAdLoad().splashAdCache.size() == 2);
    }

    @Test
    public void theHighestBidWinsAndKuaishouAndBaiduHearWhoBeatThem() throws InterruptedException {
        // Prices are chosen so each format has a clear winner. KWAI wins insert at 500 over BAIDU
        // at 450, BAIDU wins feed at 600, and BAIDU's splash bids 0 while lite-1 bids 900 for
        // splash.
        StandInAds.setEcpm("kwai", "insert", 500);
        StandInAds.setEcpm("baidu", "insert", 450);
        StandInAds.setEcpm("baidu", "feed", 600);
        StandInAds.setEcpm("kwai", "feed", 90);
        StandInAds.setEcpm("baidu", "splash", 0);
        liteAd.setPrice("lite-1", 900);
        startAndFill();

        StandInBaiduAd baiduRunnerUp = (StandInBaiduAd) load(AdnType.BAIDU).insertAdCache.get(0).ad;
        StandInKsAd kwaiLoser = (StandInKsAd) load(AdnType.KWAI).feedAdCache.get(0).ad;
        StandInBaiduAd baiduZero = (StandInBaiduAd) load(AdnType.BAIDU).splashAdCache.get(0).ad;

        AdInfo insert = bid(new RuleLine(AdSameType.INSERT));
        assertEquals(AdType.KS_INSERT_AD, insert.type);
        assertEquals(500, insert.ecpm);
        // every network handed over its best insert ad, and the losers are gone
        for (BaseAdManager manager : ADInitializeManager.get().getBaseAdManagers().values()) {
            assertEquals(1, manager.getBaseAdLoad().insertAdCache.size());
        }
        StandInKsAd kwaiWinner = (StandInKsAd) insert.ad;
        assertEquals(500, kwaiWinner.bidEcpm);
        // secondEcpm is the runner-up's price, BAIDU's 450.
        assertEquals(450, kwaiWinner.secondEcpm);
        assertEquals(Boolean.FALSE, baiduRunnerUp.won);
        // The losing BAIDU ad is told the winning price, 500, along with the adn and reason codes
        // expected here.
        assertEquals(500, baiduRunnerUp.bidResult.get("ecpm"));
        assertEquals(3, baiduRunnerUp.bidResult.get("adn"));
        assertEquals("203", baiduRunnerUp.bidResult.get("reason"));

        AdInfo feed = bid(new RuleLine(AdSameType.FEED));
        assertEquals(AdType.BAIDU_FEED_AD, feed.type);
        StandInBaiduAd baiduWinner = (StandInBaiduAd) feed.ad;
        assertEquals(Boolean.TRUE, baiduWinner.won);
        // a Baidu win names the runner-up: CSJ at 400
        assertEquals(400, baiduWinner.bidResult.get("ecpm"));
        assertEquals(1, baiduWinner.bidResult.get("adn"));
        // The KWAI feed loser is told the winning price and the winning network's name.
        assertEquals(2, kwaiLoser.failedStatus);
        assertEquals(600, kwaiLoser.failedReason.winEcpm);
        assertEquals("baidu", kwaiLoser.failedReason.adnName);

        AdInfo liteSplash = bid(new RuleLine(AdSameType.SPLASH));
        assertEquals(AdType.LITE_SPLASH_AD, liteSplash.type);
        assertEquals("lite-1", liteSplash.adId);
        assertEquals(900, baiduZero.bidResult.get("ecpm"));
        assertEquals(10, baiduZero.bidResult.get("adn"));
        assertEquals("201", baiduZero.bidResult.get("reason"));

        // KWAI has no banner in FORMATS, so a line restricted to KWAI finds nothing and bid
        // returns null.
        RuleLine kwaiBanner = new RuleLine(AdSameType.BANNER);
        kwaiBanner.setAdnType(AdnType.KWAI);
        assertNull(bid(kwaiBanner));
    }

    @Test
    public void exposureAndClickReachTheServerWithNetworkFormatEcpmAndScene() throws InterruptedException {
        startAndFill();
        AdInfo ad = bid(new RuleLine(AdSameType.INSERT));
        // With default prices, CSJ's insert wins at 400, the ecpm both reports carry.
        assertEquals(AdType.CSJ_INSERT_AD, ad.type);
        ad.scenes = Scenes.Scenes_22;
        ad.scenesName = "首页信息流";
        AdReportHelper.onExposure(ad);
        AdReportHelper.onClick(ad);
        pump(() -> standIn.server.adReports("click").size() == 1 && standIn.server.adReports("exposure").size() == 1);
        // Each report carries the network and format codes, the price, the ad's area key, and the
        // scene set on the ad just before reporting.
        Map<String, String> expected = Map.of("adn", "1", "type", "2", "ecpm", "400", "area_key", "csj-2",
                "scene_id", "22", "scene_name", "首页信息流");
        assertEquals(expected, standIn.server.adReports("exposure").get(0));
        assertEquals(expected, standIn.server.adReports("click").get(0));
        // The winning 400 is also left in AdConstant.userMaxEcpm.
        assertEquals(400, AdConstant.userMaxEcpm);

        // in waterfall mode the price stays hidden and the mediation slot is the key
        AdConfig config = BusinessConstant.getAdConfig();
        config.ad_conf.opscreen_ad.func.ad_module_state = "3";
        BusinessConstant.setAdConfig(config);
        // Only a click is sent again, so the second click report is at index 1 and reflects the
        // changed config.
        AdReportHelper.onClick(ad);
        pump(() -> standIn.server.adReports("click").size() == 2);
        assertEquals("-999", standIn.server.adReports("click").get(1).get("ecpm"));
        assertEquals(ad.nativeAdId, standIn.server.adReports("click").get(1).get("area_key"));
    }

    /** Fetches the configs as the app's start does, then waits for every cache to fill. */
    private void startAndFill() throws InterruptedException {
        start();
        fill();
    }

    /** The manager lives as long as the app's process does. */
    private static void newProcess() throws ReflectiveOperationException {
        // Clearing the static field by name makes the next ADInitializeManager.get() build a new
        // manager.
        Field manager = ADInitializeManager.class.getDeclaredField("adInitializeManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private void start() throws InterruptedException {
        // The array lets the callback lambda set the flag; pump runs the looper until the configs
        // have arrived.
        boolean[] ready = {false};
        new ObserverRequestAdConfig().getConfig(activity, "wx0001", () -> ready[0] = true);
        pump(() -> ready[0]);
    }

    private void fill() throws InterruptedException {
        Map<AdnType, BaseAdManager> managers = ADInitializeManager.get().getBaseAdManagers();
        // Sizes may exceed the expected ones, hence the >= check. Each expected list holds five
        // entries, matching the range 0 to 5.
        pump(() -> managers.size() == FORMATS.size() && FORMATS.keySet().stream().allMatch(adn -> {
            List<Integer> sizes = sizes(managers.get(adn).getBaseAdLoad());
            List<Integer> expected = expectedSizes(adn);
            return IntStream.range(0, 5).allMatch(i -> sizes.get(i) >= expected.get(i));
        }));
    }

    /** The formats each network loads: splash, insert, reward video, feed, banner. */
    private static final Map<AdnType, String> FORMATS = Map.of(AdnType.BAIDU, "SIRF", AdnType.KWAI, "SIRF",
            AdnType.TENCENT, "SIRFB", AdnType.CSJ, "SIRFB", AdnType.LITE, "SIF");

    /**
     * Maps each of S, I, R, F, B to 2 if the network loads it, else 0. For example, LITE "SIF"
     * gives [2, 2, 0, 2, 0].
     */
    private static List<Integer> expectedSizes(AdnType adn) {
        return "SIRFB".chars().mapToObj(f -> FORMATS.get(adn).indexOf(f) >= 0 ? 2 : 0).collect(Collectors.toList());
    }

    private static List<Integer> sizes(BaseAdLoad load) {
        // The order S, I, R, F, B matches expectedSizes, so the two lists compare entry by entry.
        return List.of(load.splashAdCache.size(), load.insertAdCache.size(), load.rewardVideoAdCache.size(),
                load.feedAdCache.size(), load.bannerCache.size());
    }

    private static BaseAdLoad load(AdnType adn) {
        return ADInitializeManager.get().getAdManager(adn).getBaseAdLoad();
    }

    /**
     * Reads the result right after bidding returns, so it expects SameTypeBidding to call the
     * listener before returning; fail leaves null.
     */
    private static AdInfo bid(RuleLine line) {
        AdInfo[] won = {null};
        new SameTypeBidding(line).bidding(new AdLoadedListener() {
            @Override
            public void success(AdInfo adInfo) {
                won[0] = adInfo;
            }

            @Override
            public void fail() {
            }
        });
        return won[0];
    }

    private static void pump(BooleanSupplier until) throws InterruptedException {
        // A real-time limit of 15 s. Each turn sleeps about 210 ms inside idleFor and moves the
        // clock by STEP, so the limit allows roughly 70 turns.
        long end = System.currentTimeMillis() + 15_000;
        while (!until.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AdStandIn.idleFor(AdStandIn.STEP);
        }
    }
}
