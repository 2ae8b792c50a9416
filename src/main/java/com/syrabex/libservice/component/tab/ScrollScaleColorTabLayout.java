/*
 * Shows a scrollable TabLayout whose tabs use one of two inflated title layouts and restyles them
 * when the selected page changes. setHomeTitleLayout or setTabs fills the tabs and records the
 * style in showType. setViewPager then connects three listeners. ViewPager page events go into a
 * NavigatorHelper, whose selection callbacks restyle the tab views. Tab taps move the ViewPager
 * and are passed on to the listener set through setOnTabSelectedListener. Styles change only on
 * selection and deselection, not gradually during a swipe.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.tab.TabEntity;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.TabLayoutHomeTitleBinding;
import com.syrabex.libservice.databinding.TabLayoutLiveTitleBinding;
import com.syrabex.libservice.databinding.ViewTextColorTabLayoutBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;

/**
 * 可渐变的缩放的颜色的TabLayout
 * 使用了MagicIndicator的源码，基于TabLayout
 */

public class ScrollScaleColorTabLayout extends BaseView<ViewTextColorTabLayoutBinding> {

    /**
     * Callback shape for handing a home-style title binding, together with its tab position, to a
     * caller.
     */
    public interface OnHomeTitleBindListener {
        void bindHomeTitle(TabLayoutHomeTitleBinding homeBinding, int index);
    }

    /**
     * The last tab-filling call sets this, and the helper callbacks read it when they run; while
     * it is still -1 neither style branch runs, so tabs keep their inflated look.
     */
    private int showType = -1;  // -1 未设置，0 直播间样式，1 首页样式

    public ScrollScaleColorTabLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void initView() {
        // Skips the TabLayout setup when rendering in the layout editor preview.
        if (isInEditMode()) {
            return;
        }
        // tabbar样式
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置View两端的褪色区域的长度
        mBinding.tabLayout.setFadingEdgeLength(50);
        //启用水平褪色边缘
        mBinding.tabLayout.setHorizontalFadingEdgeEnabled(true);
    }


    /**
     * Appends one home-style tab per entity, in list order, after any tabs already present, and
     * gives the helper the list size as its page count; the selected look is applied later by
     * onSelected, not here.
     */
    public void setHomeTitleLayout(List<TabEntity> tabs) {
        showType = 1;
        mHelper.setTotalCount(tabs.size());
        for (int index = 0; index < tabs.size(); index++) {
            TabEntity tabEntity = tabs.get(index);
            TabLayoutHomeTitleBinding homeBinding = TabLayoutHomeTitleBinding.inflate(LayoutInflater.from(getContext()));
            homeBinding.tvTabColorTitle.setText(tabEntity.getTabTitle());
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(homeBinding.getRoot()));
        }

    }

    /**
     * The title goes into both the plain and the coloured text view, so selection only has to
     * switch which of the two is visible.
     */
    public void setTabs(List<TabEntity> tabs) {
        showType = 0;
        mHelper.setTotalCount(tabs.size());
        for (TabEntity tabEntity : tabs) {
            TabLayoutLiveTitleBinding tabBinding = TabLayoutLiveTitleBinding.inflate(LayoutInflater.from(getContext()));
            tabBinding.tvTabLayoutTitle.setText(tabEntity.getTabTitle());
            tabBinding.tvTabLayoutColourTitle.setText(tabEntity.getTabTitle());
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabBinding.getRoot()));
        }

    }

    /**
     * Each call adds new listeners to the ViewPager and the TabLayout without removing earlier
     * ones.
     */
    public void setViewPager(ViewPager viewPager) {
        mHelper.setNavigatorScrollListener(new NavigatorHelper.OnNavigatorScrollListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                // A missing tab or custom view is ignored, so an index past the tab count does
                // nothing.
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                if (tabAt == null) {
                    return;
                }
                View customView = tabAt.getCustomView();
                if (customView == null) {
                    return;
                }
                // Only the live style needs work here; the home style resets every tab in
                // onSelected instead.
                if (showType == 0) {
                    TabLayoutLiveTitleBinding tabBinding = TabLayoutLiveTitleBinding.bind(customView);
                    tabBinding.tvTabLayoutColourTitle.setVisibility(View.INVISIBLE);
                    tabBinding.tvTabLayoutTitle.setVisibility(View.VISIBLE);
                }
            }

            // Swipe progress is not used by this layout.
            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Home style resets every tab to normal 16dip text with the shadow hidden, then
                // makes the selected tab bold 24dip with the shadow shown, so the previous tab
                // loses its selected look without help from onDeselected.
                if (showType == 1) {
                    //设置tabBar精美版样式 的样式
                    int tabCount = mBinding.tabLayout.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
                        // A missing tab or custom view ends the whole callback, leaving later tabs
                        // and the selected tab unstyled.
                        if (tabAt == null) {
                            return;
                        }
                        if (tabAt.getCustomView() == null) {
                            return;
                        }
                        TabLayoutHomeTitleBinding tabBinding = TabLayoutHomeTitleBinding.bind(tabAt.getCustomView());
                        tabBinding.tvTabColorTitle.setTypeface(null, Typeface.NORMAL);
                        tabBinding.tvTabColorTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tabBinding.imgShadowBj.setVisibility(View.GONE);
                    }
                    //选中
                    TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                    if (tabAt == null) {
                        return;
                    }
                    if (tabAt.getCustomView() == null) {
                        return;
                    }
                    TabLayoutHomeTitleBinding tabBinding = TabLayoutHomeTitleBinding.bind(tabAt.getCustomView());
                    tabBinding.tvTabColorTitle.setTypeface(null, Typeface.BOLD);
                    tabBinding.tvTabColorTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    tabBinding.imgShadowBj.setVisibility(View.VISIBLE);
                    // Selecting the tab keeps the TabLayout in step when the page change came from
                    // a swipe.
                    tabAt.select();
                }
                if (showType == 0) {
                    TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                    if (tabAt == null) {
                        return;
                    }
                    //设置tabBar 直播间样式
                    tabAt.select();
                    // The tab is already selected by this point, so it stays selected even when it
                    // has no custom view to restyle.
                    View customView = tabAt.getCustomView();
                    if (customView == null) {
                        return;
                    }
                    TabLayoutLiveTitleBinding tabBinding = TabLayoutLiveTitleBinding.bind(customView);
                    tabBinding.tvTabLayoutColourTitle.setVisibility(View.VISIBLE);
                    tabBinding.tvTabLayoutTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Page events pass unchanged to the helper, which turns them into the onSelected and
        // onDeselected calls above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mHelper.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mHelper.onPageScrollStateChanged(state);
            }
        });
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The external listener, if one is set, is told after the page change has been
                // requested.
                viewPager.setCurrentItem(tab.getPosition());
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabReselected(tab);
                }
            }
        });
    }


    public ScrollScaleColorTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Created in init; turns page events into per-index selection callbacks.
     */
    private NavigatorHelper mHelper;

    public ScrollScaleColorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mHelper = new NavigatorHelper();
    }

    /**
     * Returns null for an index outside the tab list.
     */
    public TabLayout.Tab getTabAt(int index) {
        return mBinding.tabLayout.getTabAt(index);
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Sets centre gravity on the inner TabLayout.
     */
    public void setTabConfig() {
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    }
}
