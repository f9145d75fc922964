// Stand-in for haibin CalendarView (not served here), written from this app's calls: a week bar over a month view (the class the layout names in month_view), with a range, scheme days and listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    final Map<String, Calendar> schemes = new HashMap<>();
    final int itemHeight;
    /** The selected day as yyyyMMdd: today until a day is tapped. */
    String selected;
    private final MonthView monthView;
    private String min = "19000101";
    private String max = "20991231";
    private boolean scrollable = true;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) (56 * getResources().getDisplayMetrics().density));
        a.recycle();

        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF999999);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Without month_view this stub throws, unlike haibin CalendarView, which falls back to its
        // DefaultMonthView when the attribute is not set.
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("month_view must name a MonthView: " + monthViewClass, e);
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        monthView.calendarView = this;
        monthView.year = today.get(java.util.Calendar.YEAR);
        monthView.month = today.get(java.util.Calendar.MONTH) + 1;
        selected = Calendar.key(monthView.year, monthView.month, today.get(java.util.Calendar.DAY_OF_MONTH));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Days outside min..max can't be selected, and months wholly outside can't be shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.key(minYear, minMonth, minDay);
        max = Calendar.key(maxYear, maxMonth, maxDay);
    }

    public void setMonthViewScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Adds the marked days, keyed by their toString(); update() shows them. */
    public void addSchemeDate(Map<String, Calendar> dates) {
        schemes.putAll(dates);
    }

    public void update() {
        monthView.invalidate();
    }

    void onDayTapped(Calendar calendar) {
        String key = calendar.toString();
        if (key.compareTo(min) < 0 || key.compareTo(max) > 0) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = key;
        monthView.invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    void turnMonth(int step) {
        if (!scrollable) {
            return;
        }
        int index = monthView.year * 12 + monthView.month - 1 + step;
        int year = index / 12;
        int month = index % 12 + 1;
        if (Calendar.key(year, month, 31).compareTo(min) < 0 || Calendar.key(year, month, 1).compareTo(max) > 0) {
            return;
        }
        monthView.year = year;
        monthView.month = month;
        monthView.requestLayout();
        monthView.invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }
}
