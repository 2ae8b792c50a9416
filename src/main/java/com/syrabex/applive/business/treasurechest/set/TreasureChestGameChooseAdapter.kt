/*
 * Shows a list of GameBean entries, each with its thumbnail and name, and passes a tapped entry to
 * a listener. Data arrives through ListAdapter.submitList, with diffCallback deciding which rows
 * change. onCreateViewHolder inflates a row, and onBindViewHolder fills it and wires its click.
 */
package com.syrabex.applive.business.treasurechest.set

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.databinding.LiveTreasureChestItemGameChooseBinding
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.utils.GlideImageUtils

class TreasureChestGameChooseAdapter : ListAdapter<GameBean, TreasureChestGameChooseAdapter.ViewHolder>(diffCallback) {

    /**
     * Stays null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var itemClickListener: ((GameBean) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The lambda reads itemClickListener at tap time, not at bind time, so a listener set
        // after rows are bound still applies. The item is captured on each bind, so a rebound row
        // reports its new item.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveTreasureChestItemGameChooseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClickListener: (GameBean) -> Unit) {
        itemClickListener = onItemClickListener
    }

    class ViewHolder(val binding: LiveTreasureChestItemGameChooseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GameBean) {
            GlideImageUtils.loadImageWithPlaceholder(binding.ivGame, item.thumbnail ?: "")
            binding.tvGame.setText(item.name)
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<GameBean>() {

            // Compares by identity: a bean matches only itself. Submitting a new list of equal but
            // freshly built beans counts as removals plus inserts rather than unchanged rows.
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
