/*
 * Describes a tab bar that is filled with tab entities, linked to a ViewPager and given a
 * tab-select listener.
 */
package com.syrabex.libservice.component.tab;

import androidx.viewpager.widget.ViewPager;

import app.tab.OnTabSelectListener;
import app.tab.TabEntity;

import java.util.List;

public interface TabLayoutContract {

    /**
     * 数据设置
     */
    void setTabs(List<TabEntity> tabEntries);

    void setViewPage(ViewPager viewPage);

    void setOnTabSelectListener(OnTabSelectListener listener);

}
