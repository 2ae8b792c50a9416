/*
 * Shows an anchor ranking screen with three tabs, each an AnchorRankingFragment obtained through
 * ARouter for one list type. The adapter is created in initComponents and filled in initViews. It
 * is then shared by the ViewPager and the tab layout, which is bound to the pager before its tabs
 * and config are set. Tapping the back image finishes the activity.
 */
package com.syrabex.applive.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityRankBinding;
import com.syrabex.applive.ui.fragments.AnchorRankingFragment;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;

import java.util.ArrayList;

@Route(path = "/live/rank")
public class AnchorRankingActivity extends BaseRxActivity<LiveActivityRankBinding> {

    private FragmentPagerTabAdapter<AnchorRankingFragment> pagerAdapter;

    @Override
    protected int getCallSource() {
        return 7;
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        binding.imgBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.imgBack);

        // Tab order and list type differ here: tab 0 gets listType 1, tab 1 gets listType 3 and
        // tab 2 gets listType 2.
        pagerAdapter.addWithTitle(createRankingFragment(1), getString(R.string.title_tab_daily));
        pagerAdapter.addWithTitle(createRankingFragment(3), getString(R.string.title_tab_week));
        pagerAdapter.addWithTitle(createRankingFragment(2), getString(R.string.title_tab_moon));

        // A limit equal to the page count (3) keeps every ranking page alive once it is created,
        // instead of destroying off-screen pages.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.scrollScaleTabLayout.setViewPager(binding.viewPager);
        binding.scrollScaleTabLayout.setTabs(new ArrayList<>(pagerAdapter.getTabs()));
        binding.scrollScaleTabLayout.setConfig();
        // Opens on index 1, the second tab, whose fragment was built with listType 3.
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * The cast assumes the /live/rank/anchor route yields an AnchorRankingFragment.
     */
    private AnchorRankingFragment createRankingFragment(int listType) {
        return (AnchorRankingFragment) ARouter.getInstance()
                .build("/live/rank/anchor")
                .withInt("listType", listType)
                .navigation();
    }

    private void onBackClick(View view) {
        finish();
    }
}
