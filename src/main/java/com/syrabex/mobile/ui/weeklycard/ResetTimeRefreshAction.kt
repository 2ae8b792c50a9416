package com.syrabex.mobile.ui.weeklycard

import com.syrabex.modernize.api.model.WeeklyCardItem

/**
 * Clears the item's remaining time and refreshes the whole list on the next frame.
 */
internal class ResetTimeRefreshAction(
    private val item: WeeklyCardItem,
    private val holder: WeeklyCardAdapter.SecondViewHolder,
    private val adapter: WeeklyCardAdapter
) : () -> Unit {

    override fun invoke() {
        item.time = 0L
        // Posting defers the full refresh until after the current frame, so the list is not
        // rebuilt while the countdown view is still in use.
        holder.binding.receiveCountdown.post { adapter.notifyDataSetChanged() }
    }
}
