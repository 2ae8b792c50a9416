/*
 * Shows three weekly pages of guide data (this week, one week ago and two weeks ago) under a
 * summary header. The page index and the week offset are the same number from 0 to 2. Tapping a
 * week tab moves the pager, and the pager's page-change listener restyles the tabs and asks the
 * presenter to load that week. The presenter fills the header through showGuideMine and a page's
 * list through showGuideList, which picks the fragment by week offset. pagerAdapter is created in
 * initComponents and must exist before initViews adds the fragments.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityGuideMineBinding;
import com.syrabex.appuser.server.entity.UserGuideBean;
import com.syrabex.appuser.server.entity.WeekBean;
import com.syrabex.appuser.server.result.GuideMineResult;
import com.syrabex.appuser.ui.fragment.UserGuideFragment;
import com.syrabex.appuser.ui.presenter.GuideMinePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerAdapter;

import app.contract.GuideMineContract;

import java.util.List;

@Route(path = "/user/meGuide")
public class UserGuideActivity extends BasePresenterActivity<UserActivityGuideMineBinding, GuideMinePresenter> implements GuideMineContract.GuideMineView {

    /**
     * Holds exactly three fragments, where the adapter index equals the week offset.
     */
    private FragmentPagerAdapter<UserGuideFragment> pagerAdapter;

    @Override
    protected void initComponents() {
        super.initComponents();
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
    }

    /**
     * Resets all three tabs to unselected with the same text colour, then highlights one and
     * reloads its week; any position other than 0 or 1 is treated as two weeks ago. Example:
     * position 1 turns oneWeekAgo gray_3 and calls loadGuideMine(1, 1).
     */
    private void updateWeekTabs(int position) {
        binding.twoWeekAgo.setSelected(false);
        binding.oneWeekAgo.setSelected(false);
        binding.weekNow.setSelected(false);

        binding.twoWeekAgo.setTextColor(Color.parseColor("#FFBE57"));
        binding.oneWeekAgo.setTextColor(Color.parseColor("#FFBE57"));
        binding.weekNow.setTextColor(Color.parseColor("#FFBE57"));
        if (position == 0) {
            binding.weekNow.setTextColor(getResources().getColor(R.color.gray_3));

            binding.weekNow.setSelected(true);
            getPresenter().loadGuideMine(0, position);
        } else {
            if (position == 1) {
                binding.oneWeekAgo.setTextColor(getResources().getColor(R.color.gray_3));

                binding.oneWeekAgo.setSelected(true);
                getPresenter().loadGuideMine(1, position);
            } else {
                binding.twoWeekAgo.setTextColor(getResources().getColor(R.color.gray_3));

                binding.twoWeekAgo.setSelected(true);
                getPresenter().loadGuideMine(2, position);
            }
        }
    }

    @Override
    protected void initListeners() {
        // Only page selection matters here; scroll callbacks are left empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateWeekTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.weekNow.setOnClickListener(this::onWeekTabClick);
        binding.oneWeekAgo.setOnClickListener(this::onWeekTabClick);
        binding.twoWeekAgo.setOnClickListener(this::onWeekTabClick);
    }

    /**
     * setCurrentItem on the page already shown does not fire onPageSelected, so tapping the active
     * tab causes no reload.
     */
    void onWeekTabClick(View view) {
        if (view.getId() == R.id.weekNow) {
            binding.viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.oneWeekAgo) {
            binding.viewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.twoWeekAgo) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void showGuideList(List<UserGuideBean> list, int weekOffset) {
        // weekOffset indexes the adapter directly and must be 0, 1 or 2.
        pagerAdapter.getItem(weekOffset).setListData(list);
    }

    @Override
    public void showGuideMine(GuideMineResult result) {
        this.showGuideMine2(result);
    }

    /**
     * A null result leaves the header as it was; numeric values are shown via String.valueOf.
     */
    private void showGuideMine2(GuideMineResult mine) {
        if (mine == null) {
            return;
        }
        binding.tvId.setText(String.format("(ID:%s)", mine.getUnionId()));
        binding.tvTitle.setText(mine.getUnionName());
        binding.tvDuration.setText(String.valueOf(mine.getLiveTime()));
        binding.tvBonus.setText(String.valueOf(mine.getPredictBonus()));
        binding.tvPoints.setText(String.valueOf(mine.getPredictPoint()));
    }

    @Override
    protected void initData() {
        // The initial page produces no onPageSelected event, so week 0 is loaded here explicitly.
        getPresenter().loadGuideMine(0, 0);
    }

    @Override
    protected void initViews() {
        // Three fragments, one per week, in offset order 0, 1, 2.
        pagerAdapter.add(createFragment());
        pagerAdapter.add(createFragment());
        pagerAdapter.add(createFragment());

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page alive, so each fragment keeps its list while the user
        // switches weeks.
        binding.viewPager.setOffscreenPageLimit(3);

        // The first tab is styled by hand for the same reason initData loads week 0: no
        // page-change event arrives for the starting page.
        binding.weekNow.setSelected(true);
        binding.weekNow.setTextColor(getResources().getColor(R.color.gray_3));


        updateWeekTitles();
    }

    private void updateWeekTitles() {
        // buildWeeks must return at least three entries, index 0 being the current week.
        List<WeekBean> weeks = getPresenter().buildWeeks();
        binding.weekNow.setText(getPresenter().formatWeekRange(weeks.get(0)));
        binding.oneWeekAgo.setText(getPresenter().formatWeekRange(weeks.get(1)));
        binding.twoWeekAgo.setText(getPresenter().formatWeekRange(weeks.get(2)));
    }

    public UserGuideFragment createFragment() {
        // The cast requires this route to resolve to a UserGuideFragment.
        return (UserGuideFragment) ARouter.getInstance().build("/user/fragment/meGuide").navigation();
    }

    /**
     * Reloads whichever page is visible, using the same position-to-offset mapping as
     * updateWeekTabs but without restyling the tabs.
     */
    public void refreshCurrentWeek() {
        int page = binding.viewPager.getCurrentItem();
        if (page == 0) {
            getPresenter().loadGuideMine(0, page);
        } else if (page == 1) {
            getPresenter().loadGuideMine(1, page);
        } else {
            getPresenter().loadGuideMine(2, page);
        }
    }
}
