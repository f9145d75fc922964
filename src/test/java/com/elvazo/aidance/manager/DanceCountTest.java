package com.elvazo.aidance.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Rect;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DanceCountTest {
    private final DanceCount danceCount = new DanceCount();
    private final List<Rect> lines = new ArrayList<>();
    private int counts;

    @After
    public void close() {
        danceCount.close();
    }

    private void hold(int y, long millis) throws InterruptedException {
        danceCount.setRect(new Rect(40, y, 60, 200), true);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void countsOnceEachTimeTheBoxRisesAboveTheBaseline() throws InterruptedException {
        danceCount.setResult(new DanceCount.Result() {
            @Override
            public void addCount() {
                counts++;
            }

            @Override
            public void acc(Rect rect) {
                lines.add(rect);
            }
        });
        // calibration: the baseline is the running average of the box tops
        for (int y : new int[]{100, 111, 120}) {
            danceCount.setRect(new Rect(40, y, 60, 200), false);
        }
        assertEquals(new Rect(40, 110, 60, 20), lines.get(2));

        danceCount.start();
        hold(90, 500);
        assertEquals("a rise above the baseline counts once, however long it stays", 1, counts);
        hold(130, 500);
        assertEquals("dropping back below does not count", 1, counts);
        hold(90, 500);
        assertEquals(2, counts);
        assertEquals("counting does not move the baseline", 3, lines.size());
    }
}
