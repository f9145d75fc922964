/*
 * Shows three HistoryDetailsFragment pages, given arguments id 1, 2 and 3, in a ViewPager2 that is
 * kept in step with three tabs labelled 日, 周 and 月. Selecting a tab moves the pager to the tab's
 * id and runs RuleManager for Scenes_34. Swiping the pager selects the matching tab. The fragment
 * registers with DataChangeManager in initData and unregisters in onDestroyView; change code
 * 900023 returns the pager to the first page.
 */
package com.elvazo.aidance.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvazo.aidance.databinding.FragmentHistory1Binding;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class History1Fragment extends BaseFragmentVB<FragmentHistory1Binding> implements DataChangeCallBack {
    private PagerAdapter pagerAdapter;

    @Override
    protected FragmentHistory1Binding getLayout() {
        return FragmentHistory1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet get) {
        // Tab ids 0, 1, 2 double as pager positions, because onTabSelected passes tab.getId()
        // straight to setCurrentItem; tab order and list order must stay aligned.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("日").setId(0));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("周").setId(1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("月").setId(2));

        List<Fragment> list = new ArrayList<>();

        final HistoryDetailsFragment one = new HistoryDetailsFragment();
        final Bundle bundle1 = new Bundle();
        // The "id" argument counts from 1, unlike the 0-based tab ids and pager positions.
        bundle1.putInt("id", 1);
        one.setArguments(bundle1);
        list.add(one);

        final HistoryDetailsFragment two = new HistoryDetailsFragment();
        final Bundle bundle2 = new Bundle();
        bundle2.putInt("id", 2);
        two.setArguments(bundle2);
        list.add(two);

        final HistoryDetailsFragment three = new HistoryDetailsFragment();
        final Bundle bundle3 = new Bundle();
        bundle3.putInt("id", 3);
        three.setArguments(bundle3);
        list.add(three);

        // Without an attached activity no adapter is set and the pager stays empty, though the
        // change callback below is still registered.
        if (getActivity() != null) {
            pagerAdapter = new PagerAdapter(getActivity(), list);
            binding.viewPager.setAdapter(pagerAdapter);
            // A limit of 3 pages on each side covers the whole three-page list, so no page is
            // dropped while the user switches between them.
            binding.viewPager.setOffscreenPageLimit(3);
        }

        DataChangeManager.get().registerChangCallBack(this);
    }

    @Override
    protected void setListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem fires onPageSelected, which selects this same tab again;
                // TabLayout treats that as a reselect, which is empty here, so the two listeners
                // do not loop.
                binding.viewPager.setCurrentItem(tab.getId());

                // The completion callback is empty, so nothing depends on the rule's outcome.
                RuleManager.get().executeRule(getActivity(), Scenes.Scenes_34, () -> {

                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Created with the fragment and registered only in setListener; it maps a swiped page position
     * to the tab at that index.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    };

    @Override
    public void change(int code, Object value) {
        // Any code other than 900023 is ignored.
        if (code == 900023) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops change() from reaching binding after the view is gone.
        DataChangeManager.get().unregisterChangCallBack(this);
        super.onDestroyView();
    }

    /**
     * Returns the prebuilt instances from the list by position, so each page keeps the arguments
     * set in initData.
     */
    private final class PagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public PagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
