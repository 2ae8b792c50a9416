/*
 * Shows a list of HistoryEntity records as table rows in a RecyclerView. onCreateViewHolder
 * inflates a row binding, onBindViewHolder picks the row background from its position and then
 * hands the record to ViewHolder.bind, which fills in the total and the small/big and even/odd
 * icons. A null list is shown as an empty table.
 */
package com.syrabex.guessnumber.ui.statistics

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberStatisticsItemBinding
import com.syrabex.guessnumber.entity.HistoryEntity

/**
 * The list may be null; getItemCount then reports 0, so no row is ever bound.
 */
class GuessNumberStatisticsAdapter constructor(private val historyEntity:List<HistoryEntity>?) :
    RecyclerView.Adapter<GuessNumberStatisticsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GuessNumberStatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        historyEntity?.let {
            // The last row takes a bottom-edge drawable and the others a middle one, each
            // alternating by parity: in a 5-item list, position 4 is last and even, so it gets the
            // white bottom background.
            if (position == it.size - 1) {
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
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int {
        return historyEntity?.size ?: 0
    }

    inner class ViewHolder(private val binding: GuessNumberStatisticsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: HistoryEntity) {
            binding.result.text = data.total.toString()
            // A missing total counts as 0
            (data.total ?: 0).run {
                // 13 is the cut-off between small and big: a total of 13 shows small and odd, 14
                // shows big and even.
                if (this <= 13) {
                    binding.smallBig.setImageResource(R.drawable.guess_number_small)
                    // Parity is checked the same way in both branches, so only the small/big icon
                    // depends on the threshold.
                    if (this % 2 == 0) {
                        binding.evenOdd.setImageResource(R.drawable.guess_number_even)
                    } else {
                        binding.evenOdd.setImageResource(R.drawable.guess_number_odd)
                    }
                } else {
                    binding.smallBig.setImageResource(R.drawable.guess_number_big)
                    if (this % 2 == 0) {
                        binding.evenOdd.setImageResource(R.drawable.guess_number_even)
                    } else {
                        binding.evenOdd.setImageResource(R.drawable.guess_number_odd)
                    }
                }
            }

        }
    }

}
