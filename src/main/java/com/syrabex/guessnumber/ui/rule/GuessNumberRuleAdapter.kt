/*
 * Shows the payout table, one row per RuleEntity, with its total and odds text. Row backgrounds
 * alternate between white and plain drawables by even or odd position. The last row uses the
 * bottom variant of its drawable.
 */
package com.syrabex.guessnumber.ui.rule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleItemBinding
import com.syrabex.guessnumber.entity.RuleEntity

class GuessNumberRuleAdapter(private val rules: List<RuleEntity>?) : RecyclerView.Adapter<GuessNumberRuleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GuessNumberRuleItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = rules?.size ?: 0

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        rules?.let {
            // Example: with 28 rules, position 27 is last and odd, so it gets
            // guess_number_table_bottom_bg. Position 0 is even and not last, so it gets
            // guess_number_table_middle_white_bg.
            if (position == it.size - 1) {
                if (position % 2 == 0) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_white_bg)
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_bg)
                }
            } else {
                if (position % 2 == 0) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_white_bg)
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_bg)
                }
            }
            viewHolder.bind(it[position])
        }
    }

    inner class ViewHolder(private val binding: GuessNumberRuleItemBinding): RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: RuleEntity) {
            // total is converted to a string, while odds is shown as given.
            binding.total.text = item.total.toString()
            binding.odds.text = item.odds
        }
    }
}
