/*
 * Hosts a tabbed pager of party lists: a party tab, a game tab only when a config switch is on,
 * and a followed ("like") tab. Each page is a fragment built through the router and told its list
 * type. The adapter is created in findView and filled in initView before the bottom-button
 * animator receives its page list. The selected page index is kept so an auto refresh reloads only
 * the visible page. The create-party button tracks the tap and the result of a party config
 * request.
 */
package com.syrabex.applive.ui.fragments;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.refresh.AutoRefreshable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentPartyHomeBinding;
import com.syrabex.applive.helper.ScrollBarAnimator;
import com.syrabex.applive.ui.fragments.party.PartyCommonFragment;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Route(path = "/live/home/party")
public class PartyHomeFragment extends BaseRxFragment<LiveFragmentPartyHomeBinding>
        implements AutoRefreshable {

    /**
     * Created in findView and filled by initFragment. Page order matches the tabs list order.
     */
    private FragmentPagerTabAdapter<Fragment> mAdapter;
    ScrollBarAnimator mBottomBtnAnimHelper;
    /**
     * Updated on each page selection and starts at 0, the party tab. onAutoRefresh uses it to find
     * the visible page.
     */
    private int currPosition;

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());
    }

    @Override
    protected void initListener() {
        mBinding.tvPartyFunction.setOnClickListener(v -> {
            //统计
            HcTracker.get().track("party_list_page", "click_tab",
                    "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button", "create_party")));
            // Success and failure of the config request are each tracked as a result, and a
            // failure also records the throwable message.
            PartyManager.getInstance().requestConfig(new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    HcTracker.get().track("party_list_page", "click_tab",
                            "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "success")));

                    return null;
                }
            }, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {

                    HcTracker.get().track("party_list_page", "click_tab",
                            "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "fail"),
                                    new TrackExtBean("throwable", throwable.getMessage())));
                    return null;
                }
            });
        });

        mBinding.partyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currPosition = position;
            }
        });
    }


    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.partyTabLayout);
        initFragment();

        // Measuring with zero specs (unspecified mode) gives the bottom layout a measured size
        // before the animator is created from it.
        mBinding.bottomBtnLayout.measure(0, 0);
        // Built after initFragment so the adapter's list already holds every page.
        mBottomBtnAnimHelper = new ScrollBarAnimator(mBinding.bottomBtnLayout, mAdapter.getList());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initFragment() {

        // With the game switch on there are three tabs and "like" is at index 2; with it off there
        // are two and "like" is at index 1. The tab listener indexes this same list, so positions
        // stay aligned with the pager.
        List<PartyTab> tabs = new ArrayList<>();
        tabs.add(new PartyTab("party", getString(R.string.party)));
        //显示游戏
        if (HawkConfigManager.getInstance().getConfig().isGameRoomListTableSwitch()) {

            tabs.add(new PartyTab("game", getString(R.string.title_home_game)));
        }

        tabs.add(new PartyTab("like", getString(R.string.title_home_follow)));

        for (PartyTab tab : tabs) {
            mAdapter.addWithTitle(createFragment(tab.type), tab.title);
        }

        // The offscreen limit equals the page count, so every page stays alive while switching
        // tabs.
        mBinding.partyViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.partyViewPager.setAdapter(mAdapter);
        mBinding.partyTabLayout.setViewPager(mBinding.partyViewPager);
        mBinding.partyTabLayout.setHomeTitleLayout(new ArrayList<>(mAdapter.getTabs()));

        mBinding.partyTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中关注Tab
                if (TextUtils.equals(tabs.get(tab.getPosition()).type, "like")) {
                    HcTracker.get().track("party_list_page", "click_tab",
                            "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button", "focus")));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private Fragment createFragment(String type) {
        // Each page comes from the same route. The type extra ("party", "game" or "like") selects
        // which list it shows.
        return (Fragment) ARouter.getInstance()
                .build("/live/home/party/common")
                .withString("type", type)
                .navigation();
    }

    @Override
    public void onAutoRefresh() {
        // Returns early until the views and adapter exist.
        if (!isCreated()) {
            return;
        }
        // The visible page is cast to PartyCommonFragment and asked to reload its data.
        Fragment item = (Fragment) mAdapter.getItem(
                currPosition
        );
        ((PartyCommonFragment) item).refreshData();
    }


    /**
     * Pairs a page type key with its tab title, so pages and titles are added in the same order.
     */
    private static class PartyTab {
        private final String type;
        private final String title;

        private PartyTab(String type, String title) {
            this.type = type;
            this.title = title;
        }
    }
}
