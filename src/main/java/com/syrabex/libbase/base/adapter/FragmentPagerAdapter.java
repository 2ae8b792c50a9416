/*
 * FragmentStatePagerAdapter backed by a list of Fragments. getCount and getItem read the list
 * directly, while add, removeAt and clear change only the list, so the pager must be notified
 * after each change.
 */
package com.syrabex.libbase.base.adapter;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器，其中的数据是Fragment
 */
public class FragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    private List<F> fragments;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<F> list) {
        super(fm);
        // Null becomes an empty list; a given list is kept by reference, not copied.
        fragments = list == null ? new ArrayList<>() : list;
    }

    public FragmentPagerAdapter(FragmentManager fm, List<F> list, int behavior) {
        // behavior goes straight to the FragmentStatePagerAdapter constructor, for example
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fm, behavior);
        fragments = list == null ? new ArrayList<>() : list;
    }

    @CallSuper
    public void add(F fragment) {
        fragments.add(fragment);
    }

    @CallSuper
    public void removeAt(int index) {
        fragments.remove(index);
    }

    @CallSuper
    public void clear() {
        fragments.clear();
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final F getItem(int position) {
        return fragments.get(position);
    }

    @CallSuper
    public List<F> getList() {
        return fragments;
    }
}
