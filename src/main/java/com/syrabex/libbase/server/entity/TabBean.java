package com.syrabex.libbase.server.entity;

/**
 * ViewPager 中一页的标签
 */
public class TabBean {

    private final String tabTitle;

    public TabBean(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }
}
