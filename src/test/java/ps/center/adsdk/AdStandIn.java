package ps.center.adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.adsdk.view.dialog.AdShowCountHelper;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import standin.ads.StandInAds;

/**
 * The stand-in server and the app's start-up ad path on a page: the app config, then ADManager
 * (ad config, rule template and bidding fetched, the ad networks started), then each network's
 * caches filled.
 */
public class AdStandIn extends StandIn {
    /**
     * The clock step for each idleFor round. It stays under the 300 ms reload delay described at
     * idleFor.
     */
    public static final long STEP = 290;
    public AppCompatActivity activity;
    public Boolean adOver;

    @Override
    protected void before() throws Throwable {
        super.before();
        // no lite ads: the other networks bid their defaults, CSJ highest
        System.setProperty("litead.host", server.baseUrl());
        StandInAds.reset();
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        config.await();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a process starts its networks and rules once; each test is a new process
        for (Class<?> singleton : new Class<?>[]{ADInitializeManager.class, RuleManager.class}) {
            for (Field field : singleton.getDeclaredFields()) {
                if (field.getType() == singleton) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The show count is reset so each test starts from zero.
        AdShowCountHelper.setCountNumber(0);
    }

    @Override
    protected void after() {
        System.clearProperty("litead.host");
        super.after();
    }

    /** Runs the start-up ad path as the launcher does. */
    public void execute() {
        ADManager manager = new ADManager(activity);
        // adOver stays null until the path reports back. start() waits on that.
        manager.setAdCallback(isAd -> adOver = isAd);
        manager.execute(BusinessConstant.getConfig());
    }

    public void start() {
        execute();
        until(() -> adOver != null);
    }

    /** start(), then waits until every format is cached by the networks that serve it. */
    public void startAndLoad() {
        start();
        refill();
    }

    /** Moves the clock on until CSJ's caches and Kuaishou's reward cache are full again. */
    public void refill() {
        // Only CSJ's caches and Kuaishou's reward cache are waited on here.
        BaseAdLoad csj = ADInitializeManager.get().getCsjAdManager().getBaseAdLoad();
        BaseAdLoad kwai = ADInitializeManager.get().getKwaiAdManager().getBaseAdLoad();
        List<List<AdInfo>> caches = List.of(csj.splashAdCache, csj.insertAdCache, csj.rewardVideoAdCache,
                csj.feedAdCache, csj.bannerCache, kwai.rewardVideoAdCache);
        // the config sets one cache size for every format
        until(() -> {
            idleFor(STEP);
            return caches.stream().allMatch(cache -> cache.size() >= AdConstant.insertCacheNumber);
        });
    }

    public static void until(BooleanSupplier done) {
        // The limit is 10 s of real time, not looper time.
        long timeout = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > timeout) {
                throw new AssertionError("timed out");
            }
            // Runs what is due on the main looper without moving its clock. The 5 ms sleep lets
            // background threads post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Moves the main looper's clock on by millis as real time would for the ad loaders: a loader
     * loads again 300 ms (clock) after a load ends, and the end of a load within 200 ms (real
     * time) of its last one stops its loop for good. So the clock moves in steps under 300 ms,
     * each after 210 ms of real time.
     */
    public static void idleFor(long millis) {
        // For example, 1000 ms moves the clock by 290, 290, 290 and then 130, with 210 ms of real
        // sleep before each step, about 840 ms in all.
        for (long left = millis; left > 0; left -= STEP) {
            try {
                Thread.sleep(210);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, STEP)));
        }
    }

    /** The insert page the rule started from the page, now created, or null when none was started. */
    public InsertAdActivity insertPage() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // This consumes the next started intent, whatever its class, so a second call does not see
        // it.
        if (intent == null || !InsertAdActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        return Robolectric.buildActivity(InsertAdActivity.class, intent).setup().get();
    }

    /** The last view under root showing text, or null. */
    public static TextView find(View root, String text) {
        TextView found = null;
        // contentEquals compares the shown text, which may be spanned, character by character.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found = (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView child = find(((ViewGroup) root).getChildAt(i), text);
                if (child != null) {
                    // Later matches replace earlier ones, so the last in depth-first order is
                    // returned.
                    found = child;
                }
            }
        }
        return found;
    }

    /**
     * Clicks the last view under root showing text as a user does, after what is due has run (an
     * ad reports its show before anyone can close it), and runs what the click posted.
     */
    public static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
