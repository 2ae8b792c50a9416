/*
 * Shows a row of tabs, each built from a custom view that holds a plain title and a coloured
 * title, and marks the selected tab by showing only its coloured title. setTabs builds one tab per
 * bean and tags it with its list index. The selection listener reads that tag and calls
 * setTabSelect, which restyles the previous and new tabs, records the position and notifies
 * TabSelectCallback. For show types 3 and 6, the last tab can carry a new-gift badge backed by the
 * persisted "tagShowPartyNewGift" flag, and onCleanPoint clears it. setShowType has to run before
 * setTabs for the badge to be considered while the tabs are built.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.TabLayoutLiveTitleBinding;
import com.syrabex.libservice.server.entity.TableTitleBean;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftTabLayout extends TabLayout {

    /**
     * Holds the beans passed to setTabs; each tab's two title texts are read from it by index.
     */
    private List<TableTitleBean> title;

    // 当前选中的位置
    private int mPosition = 0;

    public GiftTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GiftTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    /**
     * Re-binds the tab's existing custom view on every call. Returns null when the position has no
     * tab or the tab has no custom view, for example before setTabs has run.
     */
    private TabLayoutLiveTitleBinding getViewBinding(int position) {
        Tab tabAt = getTabAt(position);
        if (tabAt == null) {
            return null;
        }
        View customView = tabAt.getCustomView();
        if (customView == null) {
            return null;
        }
        TabLayoutLiveTitleBinding viewBinding = TabLayoutLiveTitleBinding.bind(customView);
        return viewBinding;
    }

    private void initTabLayout() {
        title = new ArrayList<>();
        // Tags set in setTabs are Integer indices. A tab without an Integer tag is ignored, so
        // only tabs built by setTabs drive the restyling.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    setTabSelect((int) tag, true);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

    }

    /**
     * Notified from onCleanPoint only when the persisted badge flag was actually true.
     */
    private CleanPointCallback mCleanPointCallBack;

    /**
     * Always works on the last tab, the only one setTabs can give a badge. The badge view is
     * hidden on every call, but the flag is cleared and the callback fired only for show type 3 or
     * 6 while the flag is still true. Repeated calls therefore notify at most once until the flag
     * is set again.
     */
    public void onCleanPoint() {
        Tab tabAt = getTabAt(getTabCount() - 1);
        if (tabAt == null) {
            return;
        }
        View customView = tabAt.getCustomView();
        if (customView == null) {
            return;
        }
        TabLayoutLiveTitleBinding viewBinding = TabLayoutLiveTitleBinding.bind(customView);
        if ((mShowType == 3 || mShowType == 6)
                && KVUtil.get("tagShowPartyNewGift", false)) {
            KVUtil.put("tagShowPartyNewGift", false);
            if (mCleanPointCallBack != null) {
                mCleanPointCallBack.onCleaned();
            }
        }
        viewBinding.imgNewLabel.setVisibility(View.GONE);
    }

    private TabSelectCallback mTabSelectCallBack;

    /**
     * If the previously tracked tab has no binding, the method returns before styling the new tab
     * or updating mPosition. mPosition is stored before tab.select(). When the listener calls back
     * here with the same position, it skips the callback branch, so the callback is not fired a
     * second time.
     */
    public void setTabSelect(int position, boolean isPagerScroll) {
        if (mPosition != position) {
            TabLayoutLiveTitleBinding viewBinding = getViewBinding(mPosition);
            if (viewBinding == null) {
                return;
            }
            // 设置上一个Tab未选中状态
            viewBinding.tvTabLayoutColourTitle.setVisibility(View.INVISIBLE);
            viewBinding.tvTabLayoutTitle.setVisibility(View.VISIBLE);
            if (mTabSelectCallBack != null) {
                mTabSelectCallBack.onPositionSelected(position, isPagerScroll);
            }
        }
        TabLayoutLiveTitleBinding selectedBinding = getViewBinding(position);
        if (selectedBinding == null) {
            return;
        }
        // 设置当前Tab为选中状态
        selectedBinding.tvTabLayoutColourTitle.setVisibility(View.VISIBLE);
        selectedBinding.tvTabLayoutTitle.setVisibility(View.INVISIBLE);

        mPosition = position;
        Tab tabAt = getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Read by setTabs and onCleanPoint; only the values 3 and 6 enable the new-gift badge.
     */
    private int mShowType;

    /**
     * Text sizes come from getDimensionPixelSize, which already returns pixels, hence
     * COMPLEX_UNIT_PX: 14 for the plain title and 16 for the coloured one.
     */
    public void setTabs(List<TableTitleBean> title) {
        this.title = title;
        int size = title.size();
        for (int i = 0; i < size; i++) {
            Tab tab = newTab();
            tab.setTag(i);
            TabLayoutLiveTitleBinding viewBinding = TabLayoutLiveTitleBinding.inflate(LayoutInflater.from(getContext()));
            viewBinding.tvTabLayoutTitle.setText(this.title.get(i).getTitle());
            viewBinding.tvTabLayoutColourTitle.setText(this.title.get(i).getTitle());
            viewBinding.tvTabLayoutTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.default_fill_color));
            viewBinding.tvTabLayoutTitle.setAlpha(.8f);

            viewBinding.tvTabLayoutTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_dimens_14));
            viewBinding.tvTabLayoutColourTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_dimens_16));

            viewBinding.tvTabLayoutTitle.setTag(i);
            // Only the last tab, only for show type 3 or 6, and only for a male user. Otherwise
            // imgNewLabel keeps the visibility its layout gives it.
            if ((mShowType == 3 || mShowType == 6) && UserUtil.isMaleUser() && i == (title.size() - 1)) {
                //获取是否显示新礼物小红点
                boolean isShowNewPoint = KVUtil.get("tagShowPartyNewGift", false);
                viewBinding.imgNewLabel.setVisibility(isShowNewPoint ? VISIBLE : GONE);
            }
            tab.setCustomView(viewBinding.getRoot());
            addTab(tab);
        }
    }


    public void setCleanPointCallBack(CleanPointCallback onCleanPointCallBack) {
        this.mCleanPointCallBack = onCleanPointCallBack;
    }

    /**
     * Takes effect on tabs built by later setTabs calls; existing tabs are not restyled.
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
    }


    public void setTabSelectCallBack(TabSelectCallback tabSelectCallBack) {
        this.mTabSelectCallBack = tabSelectCallBack;
    }


    /**
     * isPagerScroll is passed through unchanged; the built-in selection listener always passes
     * true.
     */
    public interface TabSelectCallback {
        void onPositionSelected(int position, boolean isPagerScroll);
    }

    public interface CleanPointCallback {
        void onCleaned();
    }

}
