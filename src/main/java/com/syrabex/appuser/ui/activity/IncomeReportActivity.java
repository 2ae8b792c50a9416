/*
 * Shows weekly income reports in a two-page pager, this week and last week, each page a report
 * fragment built through the router with a type string. A tab layout and the pager are kept in
 * step both ways. Selecting a tab moves the pager, and a page change selects the tab and records a
 * tracking event. A separate indicator widget can also move the pager.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import app.tab.OnTabSelectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityIncomeReportBinding;
import com.syrabex.appuser.ui.fragment.IncomeReportFragment;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.utils.BarUtil;
import com.symeto.tracker.HcTracker;

import java.util.Objects;

/**
 * 收益明细
 *
 */
@Route(path = "/user/incomeReport")
public class IncomeReportActivity extends BaseRxActivity<UserActivityIncomeReportBinding> {
    /**
     * Created in initComponents and filled in initViews, so initViews relies on initComponents
     * having run first.
     */
    private FragmentPagerTabAdapter<IncomeReportFragment> pagerAdapter;
    @Override
    protected void initComponents() {
        super.initComponents();
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        // Selecting a tab on the indicator marks it with a dot and moves the pager; reselecting
        // the current tab does nothing.
        binding.indicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.indicator.showDot(position);
                binding.container.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initViews() {
        BarUtil.setStatusBarTextColor(this, Color.BLACK);
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBg);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.user_convert_main_color));
        binding.barView.setBackgroundColor(Color.TRANSPARENT);

        // Pages are added in the same order as the tabs below, so tab index and page index both
        // mean 0 for this week and 1 for last week.
        pagerAdapter.addWithTitle(getReportFragment("THIS_WEEK"), getString(R.string.user_this_week));
        pagerAdapter.addWithTitle(getReportFragment("LAST_WEEK"), getString(R.string.user_last_week));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.user_this_week)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.user_last_week)));
        // Tab 0 is selected before the pager listener is added, so this first selection does not
        // move the pager.
        Objects.requireNonNull(binding.tabLayout.getTabAt(0)).select();
        // Tab selection moves the pager to the tab's position.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.container));
        // Feeds page changes back into the tab layout; the tracking label tells which week's list
        // was opened.
        binding.container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    binding.tabLayout.getTabAt(0).select();
                    HcTracker.get().trackAllFinalClick("TodayReportPage", "this_week_list");
                }
                if (position == 1) {
                    binding.tabLayout.getTabAt(1).select();
                    HcTracker.get().trackAllFinalClick("TodayReportPage", "last_week_list");
                }
            }
        });
        // The adapter is set after both listeners are in place.
        binding.container.setAdapter(pagerAdapter);
    }


    /**
     * The router builds the fragment with the week type as its "type" argument; the result is
     * cast, so the route must resolve to an IncomeReportFragment.
     */
    public IncomeReportFragment  getReportFragment(String type) {
        return (IncomeReportFragment)ARouter.getInstance().build("/user/incomeReportFragment")
                .withString("type", type).navigation();
    }

}
