/*
 * Lists TreasureChestReceiveConditionBean entries by name and passes the tapped one to a listener
 * set through setOnItemClickListener. Data arrives through ListAdapter.submitList. diffCallback
 * matches rows by instance and compares their contents with equals to decide whether a row needs
 * rebinding.
 */
package com.syrabex.applive.business.treasurechest.set

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.databinding.LiveTreasureChestItemReceiveConditionBinding
import com.syrabex.applive.server.result.TreasureChestReceiveConditionBean

class TreasureChestReceiveConditionAdapter : ListAdapter<TreasureChestReceiveConditionBean, TreasureChestReceiveConditionAdapter.ViewHolder>(diffCallback) {

    /**
     * Stays null until setOnItemClickListener is called, so taps before then are ignored.
     */
    private var itemClickListener: ((TreasureChestReceiveConditionBean) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is looked up at tap time, so it may be set after binding. The bean passed
        // is the one captured when this row was last bound.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveTreasureChestItemReceiveConditionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClickListener: (TreasureChestReceiveConditionBean) -> Unit) {
        itemClickListener = onItemClickListener
    }

    class ViewHolder(val binding: LiveTreasureChestItemReceiveConditionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TreasureChestReceiveConditionBean) {
            binding.tvCondition.text = item.name
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<TreasureChestReceiveConditionBean>() {

            override fun areItemsTheSame(oldItem: TreasureChestReceiveConditionBean, newItem: TreasureChestReceiveConditionBean): Boolean {
                // Matching by identity means that resubmitting rebuilt beans with the same values
                // replaces those rows instead of updating them in place.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: TreasureChestReceiveConditionBean, newItem: TreasureChestReceiveConditionBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
