/*
 * Shows a month calendar marked with per-day counts from the server. shown tracks the month being
 * viewed; it starts at the current month and moves with the calendar's month-change listener.
 * getData requests that month, turns each returned day into a calendar marker whose scheme text is
 * the day's count, and sums the counts for the month label. Tapping a day shows its marker's
 * count. Data is reloaded in initData, on each month change and on every onResume.
 */
package com.elvazo.aidance.ui.fragment;

import android.graphics.Color;

import com.haibin.calendarview.CalendarView;
import com.elvazo.aidance.databinding.FragmentHistory2Binding;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.model.MonthInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class History2Fragment extends BaseFragmentVB<FragmentHistory2Binding> {
    /**
     * Only YEAR and MONTH of this calendar are read, so the day it holds matters only to avoid
     * date rollover when it is reset.
     */
    private final Calendar shown = Calendar.getInstance();

    @Override
    protected FragmentHistory2Binding getLayout() {
        return FragmentHistory2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet get) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so March reads as 2 and is shown as 3月.
        binding.datetime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        // The selectable range runs from the first day of 2000 to day 31 of the current month,
        // whatever that month's real length.
        binding.dateView.setRange(2000, 1, 1,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                31);

        getData();
    }

    @Override
    protected void setListener() {
        binding.dateView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.datetime.setText(year + "年" + month + "月");
                // The listener's month is 1-based while Calendar's is 0-based. Setting the day to
                // 1 avoids rollover: if shown held day 31, moving to February would otherwise land
                // in March.
                shown.set(year, month - 1, 1);
                getData();
            }
        });

        binding.dateView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user taps update the label; selections made by the calendar itself are
                // ignored.
                if (isClick) {
                    String number = calendar.getScheme();
                    // Days without a marker have no scheme text, so they show 0.
                    if (number == null || number.equals("")) {
                        binding.dayNumber.setText("0个");
                    } else {
                        binding.dayNumber.setText(number + "个");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getData();
    }

    private void getData() {
        int year = shown.get(Calendar.YEAR);
        int month = shown.get(Calendar.MONTH) + 1;
        // This requests the month being viewed. Month 3 is padded to "03", while 11 stays "11".
        Http.get().getMonthInfo(String.format("%s-%s", year, month < 10 ? "0" + month : month), new Result<MonthInfo>() {
            @Override
            public void success(MonthInfo monthInfo) {
                Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

                int number = 0;
                for (int i = 0; i < monthInfo.list.size(); i++) {
                    com.haibin.calendarview.Calendar marker = new com.haibin.calendarview.Calendar();

                    // Each date is split on "-" into year, month and day parsed as ints, so "05"
                    // becomes 5. A date without three numeric parts throws here and stops the
                    // loop.
                    int y = Integer.parseInt(monthInfo.list.get(i).date.split("-")[0]);
                    int m = Integer.parseInt(monthInfo.list.get(i).date.split("-")[1]);
                    int d = Integer.parseInt(monthInfo.list.get(i).date.split("-")[2]);

                    marker.setYear(y);
                    marker.setMonth(m);
                    marker.setDay(d);

                    // The count is stored as the scheme string so that onCalendarSelect can read
                    // it back when the day is tapped.
                    marker.setScheme(monthInfo.list.get(i).number + "");
                    marker.addScheme(new com.haibin.calendarview.Calendar.Scheme());
                    marker.addScheme(Color.RED, "");
                    // The library's own toString() is used as the key, so a repeated date replaces
                    // the earlier marker.
                    map.put(marker.toString(), marker);

                    // A running total for the month; daily counts 2 and 3 give "5个" in
                    // monthNumber.
                    number += monthInfo.list.get(i).number;
                }
                // day_number comes from the response and replaces any count shown from an earlier
                // tap.
                binding.dayNumber.setText(String.format("%s个", monthInfo.day_number));

                binding.monthNumber.setText(String.format("%s个", number));

                // The markers are added and then update() redraws the calendar so they appear.
                binding.dateView.addSchemeDate(map);
                binding.dateView.update();
            }

            @Override
            public void err(int code, String err) {
                super.err(code, err);
                // Failures are only logged, so the labels and markers keep their previous values.
                LogUtils.e("%s, %s", code, err);
            }
        });
    }
}
