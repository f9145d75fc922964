/*
 * The app's main screen: three fixed tabs (home, records, profile) are shown in a `ViewPager2` and
 * switched only by tapping a bottom grid of tab buttons. After the layout is ready, delayed tasks
 * clear the activity stack, check for an update and run a chain of ad-rule scenes in order. Back
 * and finish requests go first to the ad rule manager and then to a two-press exit that sends the
 * user to the phone's home screen.
 */
package com.elvazo.aidance;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.aidance.databinding.ActivityMainBinding;
import com.elvazo.aidance.manager.MediaPlayManager2;
import com.elvazo.aidance.ui.fragment.HistoryFragment;
import com.elvazo.aidance.ui.fragment.MainFragment;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.mine.MineFragment;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.update.AppUpdateManager;
import ps.center.utils.ActivityStackUtils;
import ps.center.utils.ActivityUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class MainActivity extends BaseActivityVB<ActivityMainBinding> implements DataChangeCallBack {


    /**
     * One bottom tab: its page fragment, its label, and two icon/colour pairs. The mutable
     * `select` flag decides which pair is drawn.
     */
    public static class Tab {
        public Fragment fragment;
        public String name;
        public int selectIcon;
        public int unSelectIcon;
        public String selectTextColor;
        public String unSelectTextColor;
        public boolean select;

        public Tab(Fragment fragment, String name, int selectIcon, int unSelectIcon, String selectTextColor, String unSelectTextColor, boolean select) {
            this.fragment = fragment;
            this.name = name;
            this.selectIcon = selectIcon;
            this.unSelectIcon = unSelectIcon;
            this.selectTextColor = selectTextColor;
            this.unSelectTextColor = unSelectTextColor;
            this.select = select;
        }
    }

    /**
     * Returns the fragment instances built in `initPageData` rather than creating new ones, so the
     * item count always equals the length of the tab list.
     */
    public static class PageAdapter extends FragmentStateAdapter {
        private final List<Tab> fragments;

        public PageAdapter(FragmentActivity fragmentActivity, List<Tab> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return this.fragments.get(position).fragment;
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }
    }

    public static class TabListAdapter extends BaseQuickAdapter<Tab, BaseViewHolder> {
        public TabListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Draws the selected or unselected icon and colour for each tab based on `data.select`.
         * `Color.parseColor` needs a valid colour string such as "#E24A1C".
         */
        @Override
        protected void convert(BaseViewHolder holder, Tab data) {
            ImageView icon = holder.getView(R.id.icon);
            TextView name = holder.getView(R.id.name);
            if (data.select) {
                icon.setImageResource(data.selectIcon);
                name.setTextColor(Color.parseColor(data.selectTextColor));
            } else {
                icon.setImageResource(data.unSelectIcon);
                name.setTextColor(Color.parseColor(data.unSelectTextColor));
            }
            name.setText(data.name);
        }
    }

    @Override
    protected ActivityMainBinding getLayout() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * `initPageData` creates `tabListAdapter`, which `setListener` later uses, so it must run
     * before listeners are set.
     */
    @Override
    protected void initData(IntentGet intentGet) {
        initPageData();
        DataChangeManager.get().registerChangCallBack(this);

        FreeManager.get().setDialogColors(
                "#FFFFFF",//背景色
                "#333333",//标题字体色
                "#333333",//按钮文字色
                "#4CC0FF",//按钮背景色
                "#FFFFFF");//关闭色

        // The three delayed tasks are spaced at 200, 500 and 1000 ms on the main thread, so the
        // stack is cleared before the update check and before the ad scenes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ActivityStackUtils.getInstance().finishAllActivity(MainActivity.this);
        }, 200);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            getUpdate();
        }, 500);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Scenes 24 to 27 run one after another: each next scene starts only from the previous
            // scene's completion callback. The last callback is empty.
            RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_24, () -> {
                RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_25, () -> {
                    RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_26, () -> {
                        RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_27, () -> {

                        });
                    });
                });
            });
        }, 1000);
        MediaPlayManager2.get().init(this);
    }

    private void initPageData() {
        List<Tab> list = new ArrayList<>();
        Tab tab1 = new Tab(new MainFragment(), "首页", R.mipmap.main_tab_select_1, R.mipmap.main_tab_not_select_1, "#E24A1C", "#666666", true);
        Tab tab2 = new Tab(new HistoryFragment(), "记录", R.mipmap.main_tab_select_2, R.mipmap.main_tab_not_select_2, "#E24A1C", "#666666", false);
        Tab tab3 = new Tab(new MineFragment(), "我的", R.mipmap.main_tab_select_3, R.mipmap.main_tab_not_select_3, "#E24A1C", "#666666", false);
        list.add(tab1);
        list.add(tab2);
        list.add(tab3);

        PageAdapter adapter = new PageAdapter(this, list);
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off so pages change only through the tab list. The off-screen limit of
        // 3 keeps every page alive.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(list.size());

        tabListAdapter = new TabListAdapter(R.layout.item_main_tab);
        // The span count equals the tab count, which puts all three tabs in one row.
        binding.tabList.setLayoutManager(new GridLayoutManager(this, list.size()));
        binding.tabList.setAdapter(tabListAdapter);
        tabListAdapter.setList(list);
    }

    private TabListAdapter tabListAdapter;

    @Override
    protected void setListener() {
        // The click handler clears every tab's flag, marks the tapped tab and re-submits the list
        // so it redraws, then jumps to that page without animation. Tapping position 1, the
        // records tab, broadcasts key 900023 with the position. Scene 23 runs on every tap.
        tabListAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Tab tab : tabListAdapter.getData()) {
                tab.select = false;
            }
            tabListAdapter.getData().get(position).select = true;
            tabListAdapter.setList(tabListAdapter.getData());
            binding.viewPager.setCurrentItem(position, false);
            if (position == 1) {
                DataChangeManager.get().change(900023, position);
            }
            RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_23, () -> {

            });
        });
    }

    @Override
    public void change(int key, Object value) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity's callback before the base class is destroyed.
        DataChangeManager.get().unregisterChangCallBack(this);
        super.onDestroy();
    }

    /**
     * Time of the last "press again" prompt. Because it starts at 0, the first call to `finish`
     * always shows the prompt.
     */
    private long exitTime = 0;

    /**
     * An update dialog is shown only when `is_active` is "1". If `is_vip` is "1", it is shown only
     * to VIP users. `forced` being "1" makes the update mandatory.
     */
    private void getUpdate() {
        //判断是否可以更新
        AppConfig.StandardConfBean.UpdatedBean updated = BusinessConstant.getConfig().standard_conf.updated;
        if (updated.comm.is_active.equals("1")) {
            if (updated.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip) {
                    AppUpdateManager.show(this, updated.func.forced.equals("1"), updated.func.app_link, updated.comm.conf_name, updated.func.content);
                }
            } else {
                AppUpdateManager.show(this, updated.func.forced.equals("1"), updated.func.app_link, updated.comm.conf_name, updated.func.content);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the rule manager handles the key, `false` is returned and the base class never sees
        // the event.
        boolean handled = RuleManager.get().onKeyDown(this, keyCode, 3000);
        if (handled) return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Example: `exitTime` is 0, so the first call shows the toast and records the time. A
        // second call 1500 ms later is within 3000 ms, so it goes to the home screen instead.
        // `super.finish()` is never called, so the activity is not finished here.
        if ((System.currentTimeMillis() - exitTime) > 3000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.show(Super.getContext(), "再按一次退出APP");
        } else {
            ActivityUtils.jumpPhoneHome(this);
        }
    }
}
