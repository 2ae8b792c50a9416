/*
 * Shows paged history rows in a RecyclerView, one inflated item layout per row. Each bound row
 * gets a striped background by position parity, with separate bottom drawables for the final row.
 * Each row shows its total and two icons: small or big, and even or odd.
 */
package com.syrabex.guessnumber.ui.statistics

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberStatisticsItemBinding
import com.syrabex.guessnumber.entity.HistoryEntity

/**
 * The diff callback goes straight to PagingDataAdapter, which uses it to work out which rows
 * changed when new paging data is submitted; StatisticsComparator matches this type.
 */
class GuessNumberStatisticsPagerAdapter(diffCallback: DiffUtil.ItemCallback<HistoryEntity>) :
    PagingDataAdapter<HistoryEntity, GuessNumberStatisticsPagerAdapter.ViewHolder>(
        diffCallback
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, such as a paging placeholder, is skipped entirely, so a recycled holder
        // keeps whatever background and contents an earlier bind gave it.
        if (item != null) {
            // itemCount counts the rows the adapter currently knows about, so the bottom style
            // follows the end of the loaded data; with 5 rows, position 4 is last and even and
            // gets the white bottom background.
            if (position == itemCount - 1) {
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_white_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_bg)
                }
            } else {
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_white_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_bg)
                }
            }
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GuessNumberStatisticsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: GuessNumberStatisticsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: HistoryEntity) {
            binding.result.text = "${item.total}"
            // A null total counts as 0 for both checks, so it is shown as small and even while its
            // text reads null; 13 is still small (odd), and 14 is the first big value (even).
            if ((item.total ?: 0) <= 13) {
                binding.smallBig.setImageResource(R.drawable.guess_number_small)
                if ((item.total ?: 0) % 2 == 0) {
                    binding.evenOdd.setImageResource(R.drawable.guess_number_even)
                } else {
                    binding.evenOdd.setImageResource(R.drawable.guess_number_odd)
                }
            } else {
                binding.smallBig.setImageResource(R.drawable.guess_number_big)
                if ((item.total ?: 0) % 2 == 0) {
                    binding.evenOdd.setImageResource(R.drawable.guess_number_even)
                } else {
                    binding.evenOdd.setImageResource(R.drawable.guess_number_odd)
                }
            }
        }
    }
}
