/*
 * Shows a list of history entries in a RecyclerView, one row per entry, each row a short text
 * label built from the entry's total. setData swaps in the whole list and redraws every row; a
 * null list shows no rows.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.databinding.GuessNumberBettingHistoryItemBinding
import com.syrabex.guessnumber.entity.HistoryEntity

class GuessNumberHistoryAdapter : RecyclerView.Adapter<GuessNumberHistoryAdapter.ViewHolder>() {

    private var items: List<HistoryEntity>? = null

    inner class ViewHolder(
        private val binding: GuessNumberBettingHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(history: HistoryEntity) {
            // Label from the total: S or B split at 13, then E or O by parity
            val historyText = buildString {
                // A null total counts as 0, so it yields S/E; a total of 13 gives S/O and 14 gives
                // B/E.
                if ((history.total ?: 0) <= 13) {
                    append("S")
                    append("/")
                } else {
                    append("B")
                    append("/")
                }
                if ((history.total ?: 0) % 2 == 0) {
                    append("E")
                } else {
                    append("O")
                }
            }
            binding.guessNumberHistoryContainer.setText(historyText)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(history: List<HistoryEntity>?) {
        this.items = history
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items stay null until setData is called; then nothing is bound, and getItemCount already
        // reports zero rows.
        val nextBlock = items?.get(position)
        nextBlock?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = GuessNumberBettingHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
