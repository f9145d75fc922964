/*
 * Displays the user's check-in record: streak and total day counts, a seven-cell row for the
 * current week, and marked days on a month calendar. initData sets up the 7-column grid with
 * WeekAdapter, shows the current year and month, and locks month scrolling. It then calls
 * getWeekData, whose success callback fills all three views from the Signs returned by the server.
 * The back key finishes the screen through RuleManager.
 */
package com.elvazo.aidance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.SignActivityBinding;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.model.Signs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class SignActivity extends LoadingBaseActivity<SignActivityBinding> {
    /**
     * Stays empty until getSign returns successfully.
     */
    private WeekAdapter weekAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SignActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected SignActivityBinding getLayout() {
        return SignActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        weekAdapter = new WeekAdapter(R.layout.item_daka_list);
        binding.list.setAdapter(weekAdapter);
        // Seven columns put the seven WeekBeans in a single row.
        binding.list.setLayoutManager(new GridLayoutManager(this, 7));

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        binding.datetime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        // Scrolling is locked so the calendar stays on the month named in the title, which is set
        // only once.
        binding.dateView.setMonthViewScrollable(false);
        getWeekData();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(view -> finish());
    }

    private void getWeekData() {
        Http.get().getSign(new Result<Signs>() {
            @Override
            public void success(Signs signs) {
                // A null count is shown as "0".
                binding.lastDay.setText(signs.continue_days == null ? "0" : signs.continue_days);
                binding.sumDay.setText(signs.sum_days == null ? "0" : signs.sum_days);

                Calendar calendar = Calendar.getInstance();
                int today = calendar.get(Calendar.DAY_OF_WEEK);
                boolean signed;
                List<WeekAdapter.WeekBean> beans = new ArrayList<>();
                // week_date holds day numbers as strings, and day i counts as signed if any entry
                // parses to i. An entry that is not an integer throws NumberFormatException inside
                // the callback.
                for (int i = 1; i <= 7; i++) {
                    signed = false;
                    for (int p = 0; p < signs.week_date.size(); p++) {
                        if (i == Integer.parseInt(signs.week_date.get(p))) {
                            signed = true;
                        }
                    }
                    // i 为周一到周日(1..7)，DAY_OF_WEEK 以周日为 1
                    beans.add(new WeekAdapter.WeekBean(today == (i % 7 + 1) ? "今天" : String.format("周%s", intToString(i)), signed));
                }

                weekAdapter.setList(beans);

                // Each day_date entry must be "year-month-day" with numeric parts, and each marker
                // is keyed by its own toString.
                Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                for (int i = 0; i < signs.day_date.size(); i++) {
                    com.haibin.calendarview.Calendar marker = new com.haibin.calendarview.Calendar();
                    int year = Integer.parseInt(signs.day_date.get(i).split("-")[0]);
                    int month = Integer.parseInt(signs.day_date.get(i).split("-")[1]);
                    int day = Integer.parseInt(signs.day_date.get(i).split("-")[2]);
                    marker.setYear(year);
                    marker.setMonth(month);
                    marker.setDay(day);
                    marker.setScheme("");
                    marker.addScheme(new com.haibin.calendarview.Calendar.Scheme());
                    marker.addScheme(0xFFFF0000, "");
                    map.put(marker.toString(), marker);
                }

                // update redraws the calendar after the markers are added.
                binding.dateView.addSchemeDate(map);
                binding.dateView.update();
            }

            @Override
            public void err(int code, String msg) {
                // After the base error handling, the code and message are logged, and the counts,
                // week row and calendar are left unchanged.
                super.err(code, msg);
                LogUtils.e("%s, %s", code, msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RuleManager.get().executeRule(this, Scenes.Scenes_21, () -> super.finish());
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Maps 1 to 7 to the numerals used in the "周%s" label, with 7 as Sunday. Any other value gives
     * an empty string.
     */
    private String intToString(int i) {
        switch (i) {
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
     * Binds each WeekBean to item_daka_list: exactly one of selectIcon and noSelectIcon is
     * visible, depending on select, and name shows the label.
     */
    private static class WeekAdapter extends BaseQuickAdapter<WeekAdapter.WeekBean, BaseViewHolder> {

        public WeekAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, WeekBean item) {
            ImageView selectIcon = holder.getView(R.id.selectIcon);
            ImageView noSelectIcon = holder.getView(R.id.noSelectIcon);
            TextView name = holder.getView(R.id.name);
            selectIcon.setVisibility(item.select ? View.VISIBLE : View.GONE);
            noSelectIcon.setVisibility(item.select ? View.GONE : View.VISIBLE);
            name.setText(item.name);
        }

        /**
         * select is true when the day appears in week_date; name is either a weekday label or
         * "今天".
         */
        public static class WeekBean {
            public String name;
            public boolean select;

            public WeekBean(String name, boolean select) {
                this.name = name;
                this.select = select;
            }
        }
    }
}
