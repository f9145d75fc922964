/*
 * Shows the detail page for one history category, taken from the integer argument "id" (default 1)
 * and kept as a string. Category "1" fetches per-day exercise records and shows them in a nested
 * list, where each day row builds its own child list of sessions. Categories "2" and "3" fetch
 * summary data for a line chart, plus per-type counts shown in a second list. Both fetch paths
 * fill the same three summary fields and switch between the list and an empty-state layout. Data
 * is fetched in initData and again on every onResume, and the count list is fetched again whenever
 * the type filter dialog returns a choice.
 */
package com.elvazo.aidance.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.FragmentHistoryDetailsBinding;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.model.Counts;
import com.elvazo.aidance.model.HistoryInfo;
import com.elvazo.aidance.model.HistoryInfo2;
import com.elvazo.aidance.ui.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.TimeUtils;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 历史记录详情
 */
public class HistoryDetailsFragment extends BaseFragmentVB<FragmentHistoryDetailsBinding> {

    /**
     * Day list adapter, shown only for category "1".
     */
    private Adapter adapter;
    /**
     * Category id as a string, set in initData from the arguments. onResume, the chart code and
     * the axis formatter compare it against "1", "2" and "3".
     */
    private String category;
    /**
     * Current type filter, 0 to 3. It is sent with the counts request and passed to the filter
     * dialog as the preselected choice. It starts at 0, the 全部 option.
     */
    private int type = 0;
    /**
     * Per-type counts list, shown for categories other than "1".
     */
    private CountAdapter countAdapter;

    @Override
    protected FragmentHistoryDetailsBinding getLayout() {
        return FragmentHistoryDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Both adapters are attached before the argument check, so the lists have adapters even
        // when the fragment has no arguments.
        adapter = new Adapter(R.layout.item_day);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        countAdapter = new CountAdapter(R.layout.item_count);
        binding.list2.setAdapter(countAdapter);
        binding.list2.setLayoutManager(new LinearLayoutManager(getContext()));

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // getInt falls back to 1 when "id" is absent, so a bundle without it is treated as
        // category "1". The string form is what the switch and the request calls use.
        category = String.valueOf(arguments.getInt("id", 1));

        // Category "1" shows only the day list. "2" and "3" share one layout with the chart, the
        // count list and the filter button. Any other value leaves the views as inflated.
        switch (category) {
            case "1":
                binding.titleMark1.setVisibility(View.GONE);
                binding.titleMark2.setVisibility(View.VISIBLE);

                binding.mark1.setText("");
                binding.mark2.setText("运动记录");

                binding.chart.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
                binding.list2.setVisibility(View.GONE);

                binding.select.setVisibility(View.GONE);
                break;
            case "2":
                // The empty statement falls through, so "2" runs the same branch as "3".
                ;
            case "3":
                binding.titleMark1.setVisibility(View.VISIBLE);
                binding.titleMark2.setVisibility(View.VISIBLE);

                binding.mark1.setText("每日训练次数");
                binding.mark2.setText("训练次数");

                binding.chart.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
                binding.list2.setVisibility(View.VISIBLE);

                binding.select.setVisibility(View.VISIBLE);
                break;
        }


        // Category "1" uses the per-day endpoint. Every other category fetches the summary data
        // and the counts for the current filter.
        if (category.equals("1")) {
            getHistoryData();
        } else {
            getHistoryData2();
            getCounts();
        }


        // init chart

        binding.chart.setNoDataText("123");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The dialog gets the current filter and reports the new one through a callback whose
        // argument is cast to Integer. The label is updated and the counts are fetched again with
        // the new type. A value outside 0 to 3 still triggers the fetch but leaves the label
        // unchanged.
        binding.select.setOnClickListener(v -> new SelectDialog(getContext(), type, o -> {
            Integer result = (Integer) o;
            type = result;

            switch (result) {
                case 0:
                    binding.selectText.setText("全部");
                    break;
                case 1:
                    binding.selectText.setText("定时");
                    break;
                case 2:
                    binding.selectText.setText("定量");
                    break;
                case 3:
                    binding.selectText.setText("自由");
                    break;
            }

            getCounts();
        }).show());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the fetch from initData, so the data is reloaded each time the fragment resumes.
        if (category.equals("1")) {
            getHistoryData();
        } else {
            getHistoryData2();
            getCounts();
        }
    }

    private void getHistoryData() {
        Http.get().getHistoryInfo(category, new Result<HistoryInfo>() {
            @Override
            public void success(HistoryInfo historyInfo) {
                // The number and count totals are shown as sent. Only the duration gets a unit
                // choice.
                binding.item1Number.setText(String.valueOf(historyInfo.sum.number));

                // The test is strictly greater than 60. A total of 120 shows as 120 / 60 with 分,
                // while exactly 60 still shows as 60 with 秒.
                if (historyInfo.sum.duration > 60) {
                    binding.item2Number.setText(String.valueOf(historyInfo.sum.duration / 60));
                    binding.item2NumberD.setText("分");
                } else {
                    binding.item2Number.setText(String.valueOf(historyInfo.sum.duration));
                    binding.item2NumberD.setText("秒");
                }

                binding.item3Number.setText(String.valueOf(historyInfo.sum.count));
                // The list size decides whether the day list or the empty-state layout is visible.
                // The adapter receives the list in both cases.
                if (historyInfo.list.size() > 0) {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.notDataLayout.setVisibility(View.GONE);
                } else {
                    binding.list.setVisibility(View.GONE);
                    binding.notDataLayout.setVisibility(View.VISIBLE);
                }


                adapter.setList(historyInfo.list);
            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                LogUtils.e("%s, %s", code, msg);
            }
        });
    }

    private void getHistoryData2() {
        Http.get().getHistoryInfo2(category, new Result<HistoryInfo2>() {
            @Override
            public void success(HistoryInfo2 historyInfo) {
                binding.item1Number.setText(String.valueOf(historyInfo.sum.number));

                // Same minute/second display rule as getHistoryData.
                if (historyInfo.sum.duration > 60) {
                    binding.item2Number.setText(String.valueOf(historyInfo.sum.duration / 60));
                    binding.item2NumberD.setText("分");
                } else {
                    binding.item2Number.setText(String.valueOf(historyInfo.sum.duration));
                    binding.item2NumberD.setText("秒");
                }


                binding.item3Number.setText(String.valueOf(historyInfo.sum.count));
                // Here the count list, not the day list, is switched against the empty state.
                if (historyInfo.list.size() > 0) {
                    binding.list2.setVisibility(View.VISIBLE);
                    binding.notDataLayout.setVisibility(View.GONE);
                } else {
                    binding.list2.setVisibility(View.GONE);
                    binding.notDataLayout.setVisibility(View.VISIBLE);
                }

                // Only categories "2" and "3" get a chart. Any other id reaching this method fills
                // the summary and list state but draws nothing.
                if (category.equals("2") || category.equals("3")) {
                    // The chart is built on the main looper, 200 ms after the response arrives,
                    // if the page is still attached then.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // setChartData loads the fill drawable through getContext(), so the chart
                        // is only built while a context is available.
                        if (getContext() != null) {
                            initChart(binding.chart, historyInfo);
                        }
                    }, 200);
                }
            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                LogUtils.e("%s, %s", code, msg);
            }
        });
    }

    private void getCounts() {
        // Sends the filter type and the category as strings. A successful response replaces the
        // count adapter's whole list.
        Http.get().count(String.valueOf(type), category, new Result<List<Counts>>() {
            @Override
            public void success(List<Counts> counts) {
                countAdapter.setList(counts);
            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                LogUtils.e("code=%s, message=%s", code, msg);
            }
        });
    }

    /**
     * Sets up a non-interactive line chart with no legend or description, then fills it through
     * setChartData. The final invalidate makes it redraw with the new data.
     */
    private void initChart(LineChart mChart, HistoryInfo2 info) {
        Calendar calendar = Calendar.getInstance();

        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // background color
        mChart.setDrawGridBackground(false);

        // no borders
        mChart.setDrawBorders(false);

        // no touch interaction, description or legend
        mChart.setDragEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        // Forces exactly seven evenly spaced x labels from the first to the last x value. With x
        // running 1 to 7 in weekly mode, each label falls on one day.
        xAxis.setLabelCount(7, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(0xFFEBEBEB);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {

            String[] weekdays = new String[]{"一", "二", "三", "四", "五", "六", "日", "七"};
            String[] dayNumbers = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09"};

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // In weekly mode, x 1..7 indexes weekdays at value-1. Other categories print the day
                // number.
                if (category.equals("2")) {
                    return "" + weekdays[Math.abs((int) value) - 1];
                } else {
                    // The cast truncates, so forced label positions between days print the lower
                    // day. On a 30-day month the positions are 1, 5.83, 10.67, and so on, and they
                    // print as 1, 5, 10, 15, 20, 25, 30.
                    return "" + Math.abs((int) value);
                }
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        // Five labels on the left axis. The right axis ends up disabled, so only the left one
        // draws.
        leftAxis.setLabelCount(5);
        leftAxis.setGridColor(0xFFEBEBEB);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        mChart.getAxisRight().setEnabled(false);

        setChartData(mChart, info);

        // binding.chart is the same chart the only caller passes in as mChart, so this redraws it.
        binding.chart.invalidate();
    }

    /**
     * Builds one entry per day slot. x runs 1 to 7 for category "2", and 1 to the number of days
     * in the current month otherwise. Each slot takes the duration of the list item whose date
     * equals x, divided by 60, or 0 when no item matches.
     */
    private void setChartData(LineChart chart, HistoryInfo2 historyInfo) {
        ArrayList<Entry> values = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (category.equals("2")) {
            for (int i = 1; i <= 7; i++) {
                HistoryInfo2.ListBean target = null;
                // The scan does not stop at a match, so when two items share a date the later one
                // wins.
                for (int j = 0; j < historyInfo.list.size(); j++) {
                    if (i == historyInfo.list.get(j).date) {
                        target = historyInfo.list.get(j);
                    }
                }

                if (target == null) {
                    // The x value is also stored as the entry's data object.
                    values.add(new Entry(i, 0, i));
                } else {
                    // The y value is the matched item's duration divided by 60.
                    values.add(new Entry(i, target.duration / 60, i));
                }
            }
        } else {
            // max is the length of the current month on the device calendar, 28 to 31. Items whose
            // date is above it are never plotted.
            for (int i = 1; i <= max; i++) {
                HistoryInfo2.ListBean target = null;
                for (int j = 0; j < historyInfo.list.size(); j++) {
                    if (i == historyInfo.list.get(j).date) {
                        target = historyInfo.list.get(j);
                    }
                }

                if (target == null) {
                    values.add(new Entry(i, 0, i));
                } else {
                    values.add(new Entry(i, target.duration / 60, i));
                }
            }
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "DataSet 1");

        set1.setDrawIcons(false);
        set1.setDrawCircles(false);
        // Draws a smooth horizontal-bezier curve with no point markers or value labels, and fills
        // the area under it.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        set1.setDrawValues(false);
        set1.setDrawFilled(true);

        // set the filled area
        set1.setDrawCircleHole(false);
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // Filling down to the left axis minimum keeps the fill anchored at the bottom of
                // the chart even when that minimum is not 0.
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        // set color of filled area
        if (Utils.getSDKInt() >= 18) {
            // drawables only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.chart_bg);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);
    }

    /**
     * Maps an axis value to an entry of the given array by truncating it to an int index, so the
     * value must lie between 0 and length - 1.
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            return mValues[(int) value];
        }
    }


    /**
     * Maps 1 to 7 to the same weekday characters as the axis formatter, with 7 giving 日. Any other
     * number gives an empty string.
     */
    private String intToString(int num) {
        switch (num) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "日";
        }

        return "";
    }

    /**
     * Renders one row per day for category "1": the day's date text and a nested list of that
     * day's sessions. Each bind creates a new ChildAdapter and layout manager for the row's inner
     * RecyclerView, replacing whatever a recycled row held.
     */
    private static class Adapter extends BaseQuickAdapter<HistoryInfo.ListBean, BaseViewHolder> {

        public Adapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HistoryInfo.ListBean listBean) {
            TextView time = holder.getView(R.id.time);

            time.setText(listBean.date);

            RecyclerView childList = holder.getView(R.id.childList);

            ChildAdapter adapter = new ChildAdapter(R.layout.item_day_child);
            childList.setAdapter(adapter);
            childList.setLayoutManager(new LinearLayoutManager(getContext()));

            adapter.setList(listBean.data);
        }

        /**
         * Renders one session with a title built from the plan, the time of day, the count and the
         * formatted duration.
         */
        private static class ChildAdapter extends BaseQuickAdapter<HistoryInfo.ListBean.DataBean, BaseViewHolder> {

            public ChildAdapter(int layoutId) {
                super(layoutId);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, HistoryInfo.ListBean.DataBean dataBean) {
                TextView title = holder.getView(R.id.title);
                TextView time = holder.getView(R.id.time);
                TextView number = holder.getView(R.id.number);
                TextView date = holder.getView(R.id.date);

                try {
                    // Type 1 treats plan as seconds. Below 60 it shows seconds, otherwise whole
                    // minutes by integer division, so "90" becomes 1分钟跳绳. Type 2 appends plan as
                    // is, and any other type gets the fixed free-mode title. A non-numeric plan
                    // for type 1 lands in the catch and shows the fixed one-minute title.
                    if (dataBean.type == 1) {
                        int p = Integer.parseInt(dataBean.plan);
                        if (p < 60) {
                            title.setText(p + "秒跳绳");
                        } else {
                            title.setText((p / 60) + "分钟跳绳");
                        }
                    } else if (dataBean.type == 2) {
                        title.setText(dataBean.plan + "跳绳");
                    } else {
                        title.setText("自由跳绳");
                    }
                } catch (Exception e) {
                    title.setText("1分钟跳绳");
                    LogUtils.e("出现错误：%s", e.toString());
                }

                // Shows the part of created_at after the first space. created_at needs at least
                // one space, or the [1] index throws, and that exception is not caught here.
                time.setText(dataBean.created_at.split(" ")[1]);
                number.setText(String.valueOf(dataBean.number));

                try {
                    // duration arrives as a string. It is parsed to a long and formatted by
                    // TimeUtils.timeToMMSS, falling back to 00:00 when parsing fails.
                    date.setText(TimeUtils.timeToMMSS(Long.parseLong(dataBean.duration)));
                } catch (Exception e) {
                    date.setText("00:00");
                    LogUtils.e("出现错误：%s", e.toString());
                }
            }
        }
    }

    /**
     * One row per count type. Types 1 and 2 get their own icons and any other type gets the auto
     * icon. The name and count are shown as sent.
     */
    private static class CountAdapter extends BaseQuickAdapter<Counts, BaseViewHolder> {

        public CountAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Counts counts) {
            ImageView icon = holder.getView(R.id.icon);
            TextView title = holder.getView(R.id.title);
            TextView count = holder.getView(R.id.count);

            if (counts.type == 1) {
                icon.setImageResource(R.mipmap.item_time);
            } else if (counts.type == 2) {
                icon.setImageResource(R.mipmap.item_count);
            } else {
                icon.setImageResource(R.mipmap.item_auto);
            }

            title.setText(counts.name);
            count.setText(String.valueOf(counts.count));
        }
    }
}
