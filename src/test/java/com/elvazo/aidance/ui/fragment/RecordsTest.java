/*
 * Reports three sessions through Http.report and checks the record screens built from them. These
 * are the day, week and month pages of HistoryDetailsFragment, the per-mode counts and their
 * filter, the History2Fragment calendar, SignActivity's streak and week, and HistoryFragment's
 * tabs. Each screen gets a fresh FragmentActivity kept in host. A local until loop advances the
 * main looper in 50 ms steps while responses arrive. Drawing is a recording Canvas, so the chart
 * and calendar tests compare drawn texts, stroked path points and bitmap rectangles with values
 * computed from today's date. The fixed screen qualifiers set the size these pixel computations
 * use.
 */
package com.elvazo.aidance.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.aidance.R;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.ui.activity.SignActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.DataChanger.DataChangeManager;

/** The record pages as History1Fragment and HistoryFragment create them, on sessions reported today. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecordsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private void reportThree() throws InterruptedException {
        // Each row is mode, target, count and seconds. Counts 42+50+30 = 122 and times 60+35+145 =
        // 240 s give the 122 and 4 minutes on the summaries.
        String[][] sessions = {{"1", "60", "42", "60"}, {"2", "50", "50", "35"}, {"3", "0", "30", "145"}};
        for (String[] s : sessions) {
            Answer<List<Object>> answer = new Answer<>();
            Http.get().report(s[0], s[1], s[2], s[3], answer);
            // A null code means the report succeeded; each report is awaited, so all three exist
            // before any page loads.
            assertNull(answer.await().code);
        }
    }

    private ActivityController<FragmentActivity> host;

    /**
     * Builds a new host on each call and keeps it in host, so a test can later drive that host's
     * lifecycle.
     */
    private View show(Fragment fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /**
     * The id picks the period: these tests use 1 for the day page, 2 for the week and 3 for the
     * month.
     */
    private View page(int id) {
        HistoryDetailsFragment fragment = new HistoryDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return show(fragment);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Fails after 10 s of wall time. Each round advances the looper clock 50 ms so delayed
        // posts run, then sleeps 5 ms so background threads can progress.
        long timeout = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > timeout) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** What a view draws: its texts with their x, and the points of its stroked paths. */
    private static class Drawing extends Canvas {
        /**
         * Texts in drawing order, with textX holding each text's x at the same index.
         */
        final List<String> texts = new ArrayList<>();
        final List<Float> textX = new ArrayList<>();
        final List<float[]> lines = new ArrayList<>();
        final List<Rect> bitmaps = new ArrayList<>();

        Drawing(View view) {
            // Draws the view once into a bitmap of its own size; the view must be laid out, since
            // a zero width or height makes createBitmap throw.
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            textX.add(x);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            // Only the destination rectangle is kept, which is enough to locate a drawn mark.
            bitmaps.add(dst);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Fill paths are skipped so only lines are kept; approximate(0.5f) returns triples of
            // fraction along the path, x and y.
            if (paint.getStyle() == Paint.Style.STROKE) {
                lines.add(path.approximate(0.5f));
            }
        }
    }

    @Test
    public void dayPageListsEachDaysSessions() throws InterruptedException {
        reportThree();
        View root = page(1);
        // All three sessions were reported today, so the list holds exactly one day.
        until(() -> list(root, R.id.list).getChildCount() == 1);

        // Totals: 122 jumps, 4 minutes (240 s) and 3 sessions.
        assertEquals("122", text(root, R.id.item1Number));
        assertEquals("4", text(root, R.id.item2Number));
        assertEquals("分", text(root, R.id.item2NumberD));
        assertEquals("3", text(root, R.id.item3Number));
        View day = list(root, R.id.list).getChildAt(0);
        assertEquals(LocalDate.now().toString(), text(day, R.id.time));
        RecyclerView sessions = day.findViewById(R.id.childList);
        assertEquals(3, sessions.getChildCount());
        // Rows come newest first, the reverse of report order, with durations as mm:ss, e.g. 145 s
        // as 02:25.
        String[][] newestFirst = {{"自由跳绳", "30", "02:25"}, {"50跳绳", "50", "00:35"}, {"1分钟跳绳", "42", "01:00"}};
        for (int i = 0; i < 3; i++) {
            View row = sessions.getChildAt(i);
            assertEquals(newestFirst[i][0], text(row, R.id.title));
            assertEquals(newestFirst[i][1], text(row, R.id.number));
            assertEquals(newestFirst[i][2], text(row, R.id.date));
            // The clock time of each session varies, so only its hh:mm:ss shape is checked.
            assertTrue(text(row, R.id.time).matches("\\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void weekAndMonthChartsPlotTodaysMinutes() throws InterruptedException {
        reportThree();
        LocalDate today = LocalDate.now();
        // week: x 1..7 labelled 一..日; month: x 1..days of the month, seven labels from 1
        for (int id = 2; id <= 3; id++) {
            View root = page(id);
            View chart = root.findViewById(R.id.chart);
            // Waits for the session count, then runs 300 ms more of looper time so the delayed
            // chart exists before it is drawn.
            until(() -> "3".equals(text(root, R.id.item3Number)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals("122", text(root, R.id.item1Number));
            assertEquals("4", text(root, R.id.item2Number));
            assertEquals("每日训练次数", text(root, R.id.mark1));

            Drawing drawing = new Drawing(chart);
            // The week uses ISO weekdays 1 (Monday) to 7; the month uses the day of the month out
            // of its length.
            int last = id == 2 ? 7 : today.lengthOfMonth();
            int x = id == 2 ? today.getDayOfWeek().getValue() : today.getDayOfMonth();
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                // Month labels are seven evenly spaced days, truncated; for a 30-day month, 1 +
                // 29*i/6 gives 1, 5, 10, 15, 20, 25, 30.
                labels.add(id == 2 ? "一二三四五六日".substring(i, i + 1) : String.valueOf((int) (1 + (last - 1) * i / 6f)));
            }
            // The y labels run 0 to 4 after the x labels, so the axis tops out at today's 4
            // minutes.
            labels.addAll(List.of("0", "1", "2", "3", "4"));
            assertEquals(labels, drawing.texts);

            // the line's highest point (4 minutes, y grows downwards) lies at today's x
            float[] line = drawing.lines.get(0);
            float peakX = 0;
            float peakY = Float.MAX_VALUE;
            // Steps over the triples; the smallest y is the highest point on screen.
            for (int i = 0; i < line.length; i += 3) {
                if (line[i + 2] < peakY) {
                    peakY = line[i + 2];
                    peakX = line[i + 1];
                }
            }
            // The first and last x labels mark the ends of the axis. For a Wednesday in the week,
            // the peak must sit (3-1)/6 = 0.33 of the way along, within 0.01.
            float left = drawing.textX.get(0);
            float right = drawing.textX.get(6);
            assertEquals((x - 1f) / (last - 1), (peakX - left) / (right - left), 0.01);
        }

        // a page left within 200 ms of its response builds no chart
        View left = page(2);
        until(() -> "3".equals(text(left, R.id.item3Number)));
        // Removes the fragment right after its numbers arrive, then runs 300 ms of looper time;
        // with no assertion, the check is that nothing throws.
        Fragment gone = FragmentManager.findFragment(left);
        gone.getParentFragmentManager().beginTransaction().remove(gone).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void countsPerModeFollowTheFilter() throws InterruptedException {
        reportThree();
        View root = page(3);
        RecyclerView counts = list(root, R.id.list2);
        // One session per mode gives three rows, each with a count of 1 and the icon for its mode.
        until(() -> counts.getChildCount() == 3);
        String[][] rows = {{"1分钟跳绳", "1"}, {"50个跳绳", "1"}, {"自由跳绳", "1"}};
        int[] icons = {R.mipmap.item_time, R.mipmap.item_count, R.mipmap.item_auto};
        for (int i = 0; i < 3; i++) {
            View row = counts.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.title));
            assertEquals(rows[i][1], text(row, R.id.count));
            ImageView icon = row.findViewById(R.id.icon);
            // getCreatedFromResId tells which mipmap the icon was set from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        root.findViewById(R.id.select).performClick();
        // The second filter item leaves only the timed mode: selectText changes, one row remains
        // and the dialog closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.item2).performClick();
        assertEquals("定时", text(root, R.id.selectText));
        until(() -> counts.getChildCount() == 1);
        assertEquals("1分钟跳绳", text(counts.getChildAt(0), R.id.title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps when fromX equals toX; otherwise it drags horizontally with one midpoint move, all
     * within 40 ms.
     */
    private static void touch(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        if (fromX != toX) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void monthCalendarShowsEachDaysCount() throws InterruptedException {
        reportThree();
        View root = show(new History2Fragment());
        // The month total and the selected day, today at first, both show all 122 jumps.
        until(() -> "122个".equals(text(root, R.id.monthNumber)));
        assertEquals("122个", text(root, R.id.dayNumber));

        // WheelView2 draws each day's number, then its count ("0" without one)
        View month = ((ViewGroup) root.findViewById(R.id.dateView)).getChildAt(1);
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        List<String> drawn = new Drawing(month).texts;
        // Two texts per day of the month, the day number then its count.
        assertEquals(2 * now.getActualMaximum(Calendar.DAY_OF_MONTH), drawn.size());
        for (int i = 0; i < drawn.size(); i += 2) {
            int day = Integer.parseInt(drawn.get(i));
            assertEquals(day == today ? "122" : "0", drawn.get(i + 1));
        }

        // a tap shows the tapped day's count
        now.set(Calendar.DAY_OF_MONTH, 1);
        // Offset of the 1st in a Sunday-first grid. A month starting on a Wednesday gives 4-1 = 3,
        // and with 31 days (3+31+6)/7 = 5 rows.
        int offset = now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int rows = (offset + now.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        float cellWidth = month.getWidth() / 7f;
        float cellHeight = month.getHeight() / (float) rows;
        // Taps another day first (day 2 if today is the 1st), then today, each at the centre of
        // its cell.
        for (int day : new int[]{today == 1 ? 2 : 1, today}) {
            int cell = offset + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            touch(month, x, x, (cell / 7 + 0.5f) * cellHeight);
            assertEquals(day == today ? "122个" : "0个", text(root, R.id.dayNumber));
        }

        // a swipe to the previous month shows that month's total
        touch(month, 20, month.getWidth() - 20, cellHeight);
        now.add(Calendar.MONTH, -1);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(root, R.id.datetime));
        // No sessions were reported in the previous month, so its total is 0.
        until(() -> "0个".equals(text(root, R.id.monthNumber)));
    }

    @Test
    public void signPageShowsTheStreakTheWeekAndTheCheckedDays() throws InterruptedException {
        reportThree();
        // The decor view lets the whole SignActivity layout be searched.
        View root = Robolectric.buildActivity(SignActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView week = list(root, R.id.list);
        until(() -> week.getChildCount() == 7);
        // Only today has sessions, so the streak and the total of days are both 1.
        assertEquals("1", text(root, R.id.lastDay));
        assertEquals("1", text(root, R.id.sumDay));
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        for (int i = 1; i <= 7; i++) {
            View cell = week.getChildAt(i - 1);
            // Today's cell has its own label and the selected icon; every other day shows the
            // prefix plus its weekday character and the unselected icon.
            assertEquals(i == weekday ? "今天" : "周" + "一二三四五六日".charAt(i - 1), text(cell, R.id.name));
            assertEquals(i == weekday, cell.findViewById(R.id.selectIcon).getVisibility() == View.VISIBLE);
            assertEquals(i != weekday, cell.findViewById(R.id.noSelectIcon).getVisibility() == View.VISIBLE);
        }

        // WheelView draws the mark in today's cell and the number of every other day
        View month = ((ViewGroup) root.findViewById(R.id.dateView)).getChildAt(1);
        Drawing drawing = new Drawing(month);
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Every day's number is drawn except today's, which the mark replaces, so there are
        // days-in-month minus one texts.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH) - 1, drawing.texts.size());
        assertFalse(drawing.texts.contains(String.valueOf(today)));
        now.set(Calendar.DAY_OF_MONTH, 1);
        // Today's cell index, found as in the calendar test. The position check below divides both
        // axes by width/7, so it expects cells as tall as they are wide.
        int cell = now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + today - 1;
        float size = month.getWidth() / 7f;
        assertEquals(1, drawing.bitmaps.size());
        Rect mark = drawing.bitmaps.get(0);
        assertEquals(cell % 7, (int) (mark.centerX() / size));
        assertEquals(cell / 7, (int) (mark.centerY() / size));
    }

    @Test
    public void recordTabSwitchesItsPagesAndReturnsToTheFirstOn900023() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        BusHttp.config().getAppConfig(config);
        // The config must be loaded before HistoryFragment is shown.
        config.await();
        View root = show(new HistoryFragment());
        ViewPager2 pages = root.findViewById(R.id.viewPager);
        TextView data = root.findViewById(R.id.bigTab1);
        TextView calendar = root.findViewById(R.id.bigTab2);
        // The TabLayout belongs to a child page that appears later. Its own ViewPager2 is found
        // through its parent and is separate from the outer pages.
        until(() -> root.findViewById(R.id.tabLayout) != null);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        ViewPager2 periods = ((View) tabs.getParent()).findViewById(R.id.viewPager);
        tabs.getTabAt(2).select();
        assertEquals(2, periods.getCurrentItem());

        // The calendar tab moves the outer pager to 1 and swaps colours: white for the selected
        // tab, 0xFF999999 for the other.
        calendar.performClick();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(0xFFFFFFFF, calendar.getCurrentTextColor());
        assertEquals(0xFF999999, data.getCurrentTextColor());

        // Event key 900023 resets the outer pager, the inner pager and the tab selection to the
        // first item.
        DataChangeManager.get().change(900023, "");
        assertEquals(0, pages.getCurrentItem());
        assertEquals(0xFFFFFFFF, data.getCurrentTextColor());
        assertEquals(0xFF999999, calendar.getCurrentTextColor());
        assertEquals(0, periods.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());

        // once the screen is gone, the event no longer moves its pages
        calendar.performClick();
        tabs.getTabAt(2).select();
        // After the host is destroyed, the same event leaves the pagers at 1 and 2.
        host.pause().stop().destroy();
        DataChangeManager.get().change(900023, "");
        assertEquals(1, pages.getCurrentItem());
        assertEquals(2, periods.getCurrentItem());
    }
}
