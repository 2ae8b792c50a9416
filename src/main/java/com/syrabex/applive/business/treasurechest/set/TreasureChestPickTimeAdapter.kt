/*
 * Shows a list of minute values as text rows and passes the tapped value to a listener. Rows are
 * diffed by plain Int equality. Each value becomes display text through formatMinutes, which picks
 * one of two string resources depending on the sign of the value.
 */
package com.syrabex.applive.business.treasurechest.set

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestItemPickTimeBinding
import com.syrabex.libbase.utils.StringUtil

class TreasureChestPickTimeAdapter : ListAdapter<Int, TreasureChestPickTimeAdapter.ViewHolder>(diffCallback) {

    private var itemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // itemClickListener is read when the row is tapped, so setting it after binding still
        // works. Until it is set, taps are ignored.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveTreasureChestItemPickTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        itemClickListener = onItemClickListener
    }

    class ViewHolder(val binding: LiveTreasureChestItemPickTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Int) {
            val showTxt = formatMinutes(item)
            binding.tvCondition.text = showTxt
        }

        companion object {

            /**
             * Values of zero or below, such as 0 or -5, use pick_time1 as is. Positive values use
             * pick_time2 as a format string: for 15, String.format fills its placeholder with 15
             * under the default locale.
             */
            fun formatMinutes(minute: Int): String {
                return if (minute <= 0) {
                    StringUtil.getString(R.string.live_treasure_chest_pick_time1)
                } else {
                    StringUtil.getString(R.string.live_treasure_chest_pick_time2).format(minute)
                }
            }
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<Int>() {

            // Equal minute values count as the same row, so a list holding 30 twice gives DiffUtil
            // two rows it cannot tell apart.
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
