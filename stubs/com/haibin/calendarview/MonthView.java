// Stand-in for haibin CalendarView (not served here), written from this app's calls: one month's grid of days, each cell drawn by the subclass.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seven columns from Sunday and as many rows of calendar_height as the month needs; only the
 * month's own days are drawn. A tap selects the day under it; a horizontal fling turns the month.
 */
public abstract class MonthView extends View {
    CalendarView calendarView;
    int year;
    int month;
    private final GestureDetector gestures;

    public MonthView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int column = (int) (e.getX() * 7 / getWidth());
                int day = (int) (e.getY() / calendarView.itemHeight) * 7 + column - firstColumn() + 1;
                if (column < 7 && day >= 1 && day <= length()) {
                    calendarView.onDayTapped(dayOf(day));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    calendarView.turnMonth(velocityX < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    /** If it returns true, onDrawScheme runs too for a selected day with a scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private java.util.Calendar first() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first;
    }

    private int firstColumn() {
        return first().get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int length() {
        return first().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The day with its scheme when CalendarView holds one for it. */
    private Calendar dayOf(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = calendarView.schemes.get(calendar.toString());
        return scheme != null ? scheme : calendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (firstColumn() + length() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * calendarView.itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemWidth = getWidth() / 7;
        int offset = firstColumn();
        for (int day = 1; day <= length(); day++) {
            Calendar calendar = dayOf(day);
            int x = (offset + day - 1) % 7 * itemWidth;
            int y = (offset + day - 1) / 7 * calendarView.itemHeight;
            boolean hasScheme = calendarView.schemes.containsKey(calendar.toString());
            boolean isSelected = calendar.toString().equals(calendarView.selected);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
