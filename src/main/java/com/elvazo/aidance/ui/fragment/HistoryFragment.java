/*
 * Hosts two history pages in a ViewPager2 with swiping turned off, so the two tab buttons and code
 * are the only ways to change page. A tab click restyles the tabs, moves the pager and runs the ad
 * rule manager for one scene. The page-change callback restyles the tabs again, so they also
 * follow moves made from code. The fragment registers with DataChangeManager in initData and
 * unregisters in onDestroyView; one specific change code sends the pager back to the first page.
 */
package com.elvazo.aidance.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

public class HistoryFragment extends LoadingBaseFragment<FragmentHistoryBinding> implements DataChangeCallBack {

    /**
     * Keeps the tab styling in step with the pager whatever moved it, including the setCurrentItem
     * call in change().
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setPageItem(position);
        }
    };

    private PagerAdapter pagerAdapter;

    @Override
    protected FragmentHistoryBinding getLayout() {
        return FragmentHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new History1Fragment());
        fragmentList.add(new History2Fragment());

        // The adapter needs the hosting activity. Without one, the pager is left with no adapter.
        if (getActivity() != null) {
            pagerAdapter = new PagerAdapter(getActivity(), fragmentList);

            binding.viewPager.setAdapter(pagerAdapter);
            // With two pages, a limit of 3 keeps both alive, so switching tabs does not recreate
            // them.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setUserInputEnabled(false);
        }


        // Paired with the unregister call in onDestroyView.
        DataChangeManager.get().registerChangCallBack(this);
    }


    @Override
    protected void setListener() {
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);

        binding.bigTab1.setOnClickListener(v -> {
            setPageItem(0);
            binding.viewPager.setCurrentItem(0);
            // The rule's completion callback is empty, so nothing follows the rule's run.
            RuleManager.get().executeRule(getActivity(), Scenes.Scenes_33, () -> {
            });
        });

        binding.bigTab2.setOnClickListener(v -> {
            setPageItem(1);
            binding.viewPager.setCurrentItem(1);
            RuleManager.get().executeRule(getActivity(), Scenes.Scenes_33, () -> {
            });
        });
    }

    /**
     * Position 0 highlights the first tab with white text and the tab background. Any other
     * position highlights the second tab. The tab not chosen gets grey text and its background
     * cleared.
     */
    private void setPageItem(int position) {
        if (position == 0) {
            binding.bigTab1.setTextColor(0xFFFFFFFF);
            binding.bigTab1.setBackgroundResource(R.drawable.dance_log_tab_item_bg);
            binding.bigTab2.setTextColor(0xFF999999);
            binding.bigTab2.setBackgroundResource(0);
        } else {
            binding.bigTab1.setTextColor(0xFF999999);
            binding.bigTab1.setBackgroundResource(0);
            binding.bigTab2.setTextColor(0xFFFFFFFF);
            binding.bigTab2.setBackgroundResource(R.drawable.dance_log_tab_item_bg);
        }
    }

    @Override
    public void change(int code, Object data) {
        // Only this code is handled. Every other change is ignored.
        if (code == 900023) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initData, so change() is no longer delivered once the view
        // is being destroyed.
        DataChangeManager.get().unregisterChangCallBack(this);
        super.onDestroyView();
    }

    /**
     * Returns the fragment instances built in initData rather than new ones, so createFragment
     * hands back the same object for a given position on every call.
     */
    private final class PagerAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public PagerAdapter(FragmentActivity fragmentActivity, List<Fragment> list) {
            super(fragmentActivity);
            this.fragments = list;
        }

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
