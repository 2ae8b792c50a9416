package com.syrabex.libbase.server.entity;

import app.tab.TabEntity;

/**
 * ViewPager 中一页的标签
 */
public class TabBean implements TabEntity {

    private final String tabTitle;

    public TabBean(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    /** A title-only tab has no icons. */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
