/*
 * Feeds a ViewPager2 from a list of PartyRoomFragment instances supplied by the caller. Each page
 * position returns the fragment at the same index in that list, and the page count is the list's
 * size.
 */
package com.syrabex.applive.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syrabex.applive.ui.fragments.PartyRoomFragment;

import java.util.List;

public class AdapterFragmentPager extends FragmentStateAdapter {

    private List<PartyRoomFragment> fragments;

    public AdapterFragmentPager(@NonNull FragmentActivity fragmentActivity, List<PartyRoomFragment> list) {
        super(fragmentActivity);
        this.fragments = list;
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
}
