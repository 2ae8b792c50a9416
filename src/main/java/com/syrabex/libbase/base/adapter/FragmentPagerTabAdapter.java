/*
 * Fragment pager adapter that keeps a TabBean list parallel to the fragment list, so the tab at
 * index i gives the page title of fragment i. Its add and remove methods update both lists at the
 * same index. getItemPosition returns POSITION_NONE so that a data change makes the pager rebuild
 * its pages.
 */
package com.syrabex.libbase.base.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrabex.libbase.server.entity.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器，与上者相比，多了对TabBean的支持
 */
public class FragmentPagerTabAdapter<F extends Fragment> extends FragmentPagerAdapter<F> {

    private List<TabBean> tabs;

    public FragmentPagerTabAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<TabBean> tabList) {
        this(fm, null, tabList);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<F> list, List<TabBean> tabList) {
        super(fm, list);
        tabs = tabList == null ? new ArrayList<>() : tabList;
    }

    public List<TabBean> getTabs() {
        return tabs;
    }

    @CallSuper
    public void addWithTitle(F fragment, String title) {
        super.add(fragment);
        tabs.add(new TabBean(title));
    }

    @CallSuper
    public void addWithTab(F fragment, TabBean tabBean) {
        super.add(fragment);
        tabs.add(tabBean);
    }

    @Override
    public void removeAt(int index) {
        super.removeAt(index);
        // The same index is removed from the tabs so the two lists stay aligned.
        tabs.remove(index);
    }

    @Override
    public void clear() {
        super.clear();
        tabs.clear();
    }

    /**
     * 该方法请用addWithTab和addWithTitle代替
     */
    @Override
    public void add(F fragment) {
        super.add(fragment);
        throw new RuntimeException("必须添加Title");
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes the tab list, so that list must not be shorter than the fragment
        // list.
        return tabs.get(position).getTabTitle();
    }
}
