/*
 * DiffUtil treats two history rows as the same row when their ids match, and as unchanged when the
 * objects are equal under equals.
 */
package com.syrabex.guessnumber.ui.statistics

import androidx.recyclerview.widget.DiffUtil
import com.syrabex.guessnumber.entity.HistoryEntity

object StatisticsComparator : DiffUtil.ItemCallback<HistoryEntity>() {
    override fun areItemsTheSame(oldItem: HistoryEntity, newItem: HistoryEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HistoryEntity, newItem: HistoryEntity): Boolean {
        return oldItem == newItem
    }
}
