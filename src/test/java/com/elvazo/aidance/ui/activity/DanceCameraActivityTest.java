/*
 * Robolectric tests of the jump-counting screen driven by image frames. Each test writes PNG
 * frames into a temporary folder named by a system property, starts DanceCameraActivity with a
 * mode and a number, waits for the countdown to end, and checks the count, the timers and the
 * intent handed to ResultActivity. frame and jump build the picture sequence, start and runUntil
 * keep the main looper's clock in step with real time, and close destroys the screen if it is
 * still alive and clears the property.
 */
package com.elvazo.aidance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.aidance.R;
import com.elvazo.aidance.manager.MediaPlayManager2;
import com.google.android.exoplayer2.ExoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;

/**
 * The stand-in camera shows a person (jumper.jpg: NASA's public-domain astronaut portrait from
 * scikit-image's data) standing, then jumping: each jump a rise of 40 px and a landing dip.
 */
@RunWith(RobolectricTestRunner.class)
public class DanceCameraActivityTest {
    /**
     * The top edge of the person in the 320-row frame: 150 standing, 110 at the top of a jump (40
     * px higher) and 165 on landing (15 px lower).
     */
    private static final int STAND = 150, UP = 110, DIP = 165;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandIn standIn = new StandIn();
    private ActivityController<DanceCameraActivity> controller;
    private DanceCameraActivity activity;
    private Mat person;
    private int frames;

    @Before
    public void camera() {
        // Loads OpenCV's native library into the JVM before any Mat is made.
        nu.pattern.OpenCV.loadLocally();
        person = Imgcodecs.imread(getClass().getResource("/jumper.jpg").getPath());
        // The first frame, 000.png, shows the person standing.
        frame(STAND);
        // Points the screen's camera at this folder, which keeps growing as a test writes more
        // frames.
        System.setProperty("standin.camera.frames", folder.getRoot().getPath());
    }

    @After
    public void close() {
        // Skips the teardown when the test has already destroyed the screen.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
        System.clearProperty("standin.camera.frames");
    }

    private void frame(int y) {
        // Mat takes rows first: 320 rows by 240 columns, on a plain background.
        Mat frame = new Mat(320, 240, CvType.CV_8UC3, new Scalar(170, 180, 190));
        // Pastes the person with the top-left corner at x 70 and the given y, so y plus the image
        // height must stay within 320 rows.
        person.copyTo(frame.submat(new Rect(70, y, person.cols(), person.rows())));
        // Names count up from 000.png, so the files sort in the order they were written.
        Imgcodecs.imwrite(new File(folder.getRoot(), String.format("%03d.png", frames++)).getPath(), frame);
    }

    /** Half a second up, half a second down, then standing. */
    private void jump(int jumps) {
        for (int j = 0; j < jumps; j++) {
            // Five rising frames and then five dipping ones; in half a second each, that is 10
            // frames a second.
            for (int i = 0; i < 5; i++) frame(UP);
            for (int i = 0; i < 5; i++) frame(DIP);
        }
        frame(STAND);
    }

    /** Starts the screen and waits for the countdown (which the calibration runs in) to end. */
    private void start(int mode, int number) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DanceCameraActivity.class)
                .putExtra("mode", mode).putExtra("number", number);
        // The player manager is set up before the screen, which uses it for the music.
        MediaPlayManager2.get().init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(DanceCameraActivity.class, intent).setup();
        activity = controller.get();
        View stop = activity.findViewById(R.id.rightBtn);
        // The stop button becoming visible marks the end of the countdown; 20 s leaves room for a
        // slow machine.
        runUntil(() -> stop.getVisibility() == View.VISIBLE, 20000);
    }

    /** Runs the main looper in step with the clock while the camera thread delivers frames. */
    private void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // last holds the wall time already fed to the looper.
        long last = System.currentTimeMillis(), end = last + millis;
        while (!done.getAsBoolean() && last < end) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            // The looper moves forward by exactly the real time that passed, so the screen's
            // timers keep pace with the arriving frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** The screen hands the session to the result screen. */
    private Intent assertResult(int mode, int target, int count) {
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(mode, result.getIntExtra("mode", 0));
        assertEquals(target, result.getIntExtra("targetNumber", 0));
        // The default is -1 so that a missing count is not mistaken for 0.
        assertEquals(count, result.getIntExtra("number", -1));
        return result;
    }

    private static ExoPlayer player() {
        try {
            // Reads the manager's private exoPlayer by reflection to see which media item is
            // loaded.
            Field player = MediaPlayManager2.class.getDeclaredField("exoPlayer");
            player.setAccessible(true);
            return (ExoPlayer) player.get(MediaPlayManager2.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsEachJumpAfterTheCountdownUntilTheUserStops() throws InterruptedException {
        // Mode 3 with a target of 50: three jumps never reach 50, so the session lasts until the
        // stop button.
        start(3, 50);
        jump(3);
        // the frames come in real time: wait as long as a loaded machine needs, then for the last
        // frames, which must not count
        runUntil(() -> "3".equals(text(R.id.danceNumber)), 20000);
        // The condition is always false, so this only runs one more second.
        runUntil(() -> false, 1000);
        assertEquals("3", text(R.id.danceNumber));
        assertFalse(activity.isFinishing());

        // the music button: the third track plays and its name shows
        Answer<AppConfig> config = new Answer<>();
        // The app config is fetched and awaited before the music dialog opens.
        BusHttp.config().getAppConfig(config);
        config.await();
        activity.findViewById(R.id.musicLayout).performClick();
        Dialog music = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's list lay out its rows before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) music.findViewById(R.id.list)).getChildAt(2).performClick();
        // Choosing a track closes the dialog.
        assertFalse(music.isShowing());
        assertEquals("管弦上升", text(R.id.musicName));
        runUntil(MediaPlayManager2.get()::isPlay, 20000);
        assertTrue(MediaPlayManager2.get().isPlay());
        // The media item's last path segment is a raw resource id, and it must be music_3.
        assertEquals(R.raw.music_3, Integer.parseInt(player().getCurrentMediaItem().localConfiguration.uri.getLastPathSegment()));

        activity.findViewById(R.id.rightBtn).performClick();
        assertTrue(activity.isFinishing());
        // The result carries mode 3, target 50 and 3 counted jumps.
        assertResult(3, 50, 3);
        // the music ends with the screen
        controller.pause().stop().destroy();
        assertFalse(MediaPlayManager2.get().isPlay());
    }

    @Test
    public void modeTwoEndsWhenTheTargetIsReached() throws InterruptedException {
        // Mode 2 with a target of 2: three jumps are made, but the screen finishes at two.
        start(2, 2);
        jump(3);
        runUntil(activity::isFinishing, 20000);
        assertTrue(activity.isFinishing());
        assertEquals("2", text(R.id.danceNumber));
        assertResult(2, 2, 2);
    }

    @Test
    public void modeOneEndsWhenTheTimeRunsOut() throws InterruptedException {
        start(1, 5);
        // In mode 1 the number is seconds, so 5 shows as 00:05.
        assertEquals("00:05", text(R.id.downTime));
        long started = SystemClock.uptimeMillis();
        // At most 100 steps of 100 ms, 10 s of looper time, stopping as soon as the screen
        // finishes.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.isFinishing());
        // The looper time spent rounds to 5 s, the duration given.
        assertEquals(5, Math.round((SystemClock.uptimeMillis() - started) / 1000f));
        // danceTime shows the 5 s elapsed, while downTime has reached zero.
        assertEquals("00:05", text(R.id.danceTime));
        assertEquals("00:00", text(R.id.downTime));
        // Only a standing frame was written, so the count is 0, and the result also carries a time
        // of 5.
        assertEquals(5, assertResult(1, 5, 0).getIntExtra("time", 0));
    }
}
