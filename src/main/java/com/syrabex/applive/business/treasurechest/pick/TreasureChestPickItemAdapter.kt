/*
 * Pages through a caller-owned mutable list of fragments: createFragment returns the stored
 * instance at each position, and the page count follows the list size.
 */
package com.syrabex.applive.business.treasurechest.pick

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TreasureChestPickItemAdapter(fragmentActivity: FragmentActivity, val fragments: MutableList<TreasureChestPickItemFragment>) :
    FragmentStateAdapter(fragmentActivity) {

    fun addFragment(fragment: TreasureChestPickItemFragment) {
        fragments.add(fragment)
        // Refreshes the whole pager after the list grows.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
