/*
 * Shows a guild's name, member count and ID above three tabs, each labelled with a week range and
 * paired with a pager page. initComponents builds the three fragments and fetches the week list,
 * and initViews reads weeks at indexes 0, 1 and 2, so getRecentWeeks must return at least three
 * entries. Listeners in both directions keep the tab strip and the ViewPager in step. The header
 * can be filled by IViewRequestGuildInfoSuccess or by the first fragment through its callback to
 * iViewIncomeDataSuccess.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.appuser.databinding.UserActivityGuildManageBinding;
import com.syrabex.appuser.databinding.UserGuildTabCenterBinding;
import com.syrabex.appuser.databinding.UserGuildTabLeftBinding;
import com.syrabex.appuser.databinding.UserGuildTabRightBinding;
import com.syrabex.appuser.server.entity.WeekBean;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.ui.fragment.GuildManageCurrentFragment;
import com.syrabex.appuser.ui.fragment.GuildManageReviewFragment;
import com.syrabex.appuser.ui.presenter.GuildIncomePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerAdapter;
import com.syrabex.libbase.base.fragment.BaseFragment;

import app.contract.GuildMembersContract;

import java.util.List;

/**
 * 公会管理
 */
@Route(path = "/user/guild/manager")
public class GuildManageActivity extends BasePresenterActivity<UserActivityGuildManageBinding, GuildIncomePresenter> implements GuildMembersContract.View2 {

    private static final int TAB_LEFT = 0;
    private static final int TAB_CENTER = 1;
    private static final int TAB_RIGHT = 2;

    /**
     * Indexes 0, 1 and 2 are read in initViews, one per tab.
     */
    private List<WeekBean> weeks;

    private FragmentPagerAdapter<BaseFragment> pagerAdapter;

    @Override
    public void IViewRequestGuildInfoSuccess(GuildResult result) {
        binding.tvGuildName.setText(result.getUnionName());
        binding.tvGuildNum.setText(result.getUnionNum());
        // A union ID of 12345 is shown as "(ID:12345)".
        binding.tvGuildId.setText(String.format("(ID:%s)", String.valueOf(result.getUnionId())));
    }


    @Override
    public void iViewIncomeDataSuccess(GuildUserResult result) {
        binding.tvGuildName.setText(result.getUnionName());
        binding.tvGuildNum.setText(String.valueOf(result.getUnionNum()));
        binding.tvGuildId.setText(String.format("(ID:%s)", String.valueOf(result.getUnionId())));
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // Page order sets tab order: page 0 is the current fragment, whose callback updates the
        // header, and pages 1 and 2 are review fragments built with those same numbers.
        pagerAdapter.add(new GuildManageCurrentFragment(0, this::iViewIncomeDataSuccess));
        pagerAdapter.add(new GuildManageReviewFragment(1));
        pagerAdapter.add(new GuildManageReviewFragment(2));

        // Fetched here so the list is ready when initViews builds the tab labels.
        weeks = getPresenter().getRecentWeeks();

    }

    @Override
    protected void initData() {
        super.initData();
        binding.viewPager.setAdapter(pagerAdapter);
        // The first listener lets a tab tap move the pager, and the next line lets a swipe select
        // the tab; without either one, the tabs and pages drift apart.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    @Override
    protected void initViews() {
        // Inflated without attaching, because setCustomView later places each root inside its tab.
        UserGuildTabLeftBinding left = UserGuildTabLeftBinding.inflate(getLayoutInflater(), binding.tabLayout, false);
        left.tvDate.setText(getPresenter().formatWeekRange(weeks.get(0)));

        UserGuildTabCenterBinding center = UserGuildTabCenterBinding.inflate(getLayoutInflater(), binding.tabLayout, false);
        center.tvDate.setText(getPresenter().formatWeekRange(weeks.get(1)));

        UserGuildTabRightBinding right = UserGuildTabRightBinding.inflate(getLayoutInflater(), binding.tabLayout, false);
        right.tvDate.setText(getPresenter().formatWeekRange(weeks.get(2)));

        // Tabs are added in the same order as the pager pages, so tab i matches page i.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(left.getRoot()));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(center.getRoot()));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(right.getRoot()));

    }

    @Override
    public void IViewShowErrorToast(String s) {
        // Shows presenter errors as a toast.
        showToastMessage(s);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }
}
