/*
 * Feeds a ViewPager2 from a list of Fragment instances that the caller supplies. Each page's item
 * id is the fragment's hashCode, and containsItem matches against the same ids, so the pager can
 * tell which fragments are still in the list after setFragments swaps it.
 */
package com.syrabex.libservice.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class AdapterFragmentPager extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public AdapterFragmentPager(@NonNull FragmentActivity fragmentActivity,  List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * Replaces the list and refreshes every page; the new list is kept as given.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Uses the same hashCode ids as getItemId, so a fragment carried over into a new list keeps
     * its id.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment item : fragments) {
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

}
