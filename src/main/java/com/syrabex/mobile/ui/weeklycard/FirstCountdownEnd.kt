/*
 * Runs as a countdown's finish callback for a one-award row. It zeroes the item's time, then posts
 * notifyDataSetChanged through the countdown view so every row rebinds on the UI thread.
 */
package com.syrabex.mobile.ui.weeklycard

import com.syrabex.modernize.api.model.WeeklyCardItem

class FirstCountdownEnd(
    private val item: WeeklyCardItem,
    private val holder: WeeklyCardAdapter.FirstViewHolder,
    private val adapter: WeeklyCardAdapter
) :
    () -> Unit {

    override fun invoke() {
        item.time = 0L
        holder.binding.receiveCountdown.post {
            notifyAdapter(adapter)
        }
    }

    private fun notifyAdapter(adapter: WeeklyCardAdapter) {
        adapter.notifyDataSetChanged()
    }

}
