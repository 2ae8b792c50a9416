/*
 * Shows a scrollable TabLayout of TabTextView tabs that can grow, lift and change colour as the
 * ViewPager is swiped. setTabs fills the tabs. setViewPager feeds ViewPager page events into a
 * NavigatorHelper, whose callbacks select tabs; when tabType is 1 they also recolour tabs and
 * scale them through scaleTab. Tapping a tab moves the ViewPager. Only the two-argument setTabs
 * sets tabType.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.tab.TabEntity;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.TabTextView;
import com.syrabex.libservice.databinding.ViewTabLayoutBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;

/**
 * 可渐变的缩放的TabLayout
 * 使用了MagicIndicator的源码，基于TabLayout
 */

public class ScrollScaleTabLayout extends BaseView<ViewTabLayoutBinding> {

    public ScrollScaleTabLayout(Context context) {
        this(context, null);
    }

    public ScrollScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private NavigatorHelper mHelper;
    /**
     * Starts at 0; only the value 1 turns on recolouring and scaling, and the one-argument setTabs
     * leaves it unchanged.
     */
    private int tabType;

    public ScrollScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
        // tabbar样式
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void init() {
        mHelper = new NavigatorHelper();
    }

    /**
     * Appends tabs with size-18 text that fill the TabLayout height and are as wide as their text;
     * the helper's page count becomes this list's size.
     */
    public void setTabs(List<TabEntity> tabs) {
        mHelper.setTotalCount(tabs.size());
        for (TabEntity tabEntity : tabs) {
            TabTextView tabTextView = new TabTextView(getContext());
            tabTextView.setText(tabEntity.getTabTitle());
            tabTextView.setTextViewSize(18);
            tabTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabTextView));
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mHelper.setNavigatorScrollListener(new NavigatorHelper.OnNavigatorScrollListener() {
            // The index last passed to onLeave; onEnter shrinks this tab while the entered tab
            // grows. It starts at 0.
            private int lastPosition;

            @Override
            public void onDeselected(int index, int totalCount) {
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                if (tabAt == null) {
                    return;
                }
                if (tabType == 1 && tabAt.getCustomView() != null) {
                    ((TabTextView) tabAt.getCustomView()).setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                if (tabAt == null) {
                    return;
                }
                // percent is the entered tab's progress, so scaleTab grows this tab and shrinks
                // lastPosition in opposite proportion.
                if (tabType == 1) {
                    scaleTab(index, lastPosition, percent);

                }
            }

            @Override
            public void onSelected(int index, int totalCount) {
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(index);
                if (tabAt == null) {
                    return;
                }
                // select() runs for every type, which keeps the TabLayout's selection in step with
                // swipes.
                if (tabType == 1 && tabAt.getCustomView() != null) {
                    ((TabTextView) tabAt.getCustomView()).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_3));
                }
                tabAt.select();
            }

            @Override
            public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                lastPosition = index;
            }
        });

        // Page events pass unchanged to the helper.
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
                // The resulting page events then style the tabs through the helper.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Scales the entered tab by 1 + scale × percent and the last tab by 1 + scale × (1 − percent),
     * and lifts each by its offsetY in the same proportion. For example, with scale 0.2 and
     * percent 0.25, the entered tab gets 1.05 and the last tab 1.15. At percent 1 the entered tab
     * reaches 1.2 and its full lift, while the last tab is back at 1 and 0. setTextScaleX
     * stretches only the glyphs horizontally, while setScaleY stretches the whole view vertically.
     */
    private void scaleTab(int index, int lastPosition, float percent) {
        TabLayout.Tab currentTab = mBinding.tabLayout.getTabAt(index);
        if (currentTab != null) {
            TabTextView currentTabItem = (TabTextView) currentTab.getCustomView();
            if (currentTabItem != null) {
                float scale = currentTabItem.getScale();
                float scaleX = 1.0f + scale * percent;
                currentTabItem.setTextScaleX(scaleX);
                currentTabItem.setScaleY(scaleX);
                float translationY = -currentTabItem.getOffsetY() * percent;
                currentTabItem.setTranslationY(translationY);
            }
        }
        // When index equals lastPosition, this block overwrites the first one, so that tab ends up
        // with the (1 − percent) values.
        TabLayout.Tab lastTab = mBinding.tabLayout.getTabAt(lastPosition);
        if (lastTab != null) {
            TabTextView lastTabItem = (TabTextView) lastTab.getCustomView();
            if (lastTabItem != null) {
                float scale = lastTabItem.getScale();
                float scaleX = 1.0f + scale * (1.0f - percent);
                lastTabItem.setTextScaleX(scaleX);
                lastTabItem.setScaleY(scaleX);
                float translationY = -lastTabItem.getOffsetY() * (1.0f - percent);
                lastTabItem.setTranslationY(translationY);
            }
        }
    }

    /**
     * Sets tabType before adding tabs with size-14 text in gray_3, the same colour onSelected uses
     * for type 1.
     */
    public void setTabs(List<TabEntity> tabs, int type) {
        this.tabType = type;
        mHelper.setTotalCount(tabs.size());
        for (TabEntity tabEntity : tabs) {
            TabTextView tabTextView = new TabTextView(getContext());
            tabTextView.setText(tabEntity.getTabTitle());
            tabTextView.setTextViewSize(14);
            tabTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_3));
            tabTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabTextView));
        }

    }

    /**
     * Sets the inner TabLayout's minimum width to 0.
     */
    public void setConfig() {
        mBinding.tabLayout.setMinimumWidth(0);
    }

}
