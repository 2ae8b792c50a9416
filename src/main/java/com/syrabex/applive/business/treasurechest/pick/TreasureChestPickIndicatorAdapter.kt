/*
 * Shows a row of pick indicators from a list of booleans: each true item displays the selected
 * view and each false item displays the unselected one. Lists passed to submitList are diffed with
 * the companion callback, which compares items by value, and each bound holder then sets its own
 * visibility.
 */
package com.syrabex.applive.business.treasurechest.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.databinding.LiveTreasureChestItemPickIndicatorBinding

class TreasureChestPickIndicatorAdapter : ListAdapter<Boolean, TreasureChestPickIndicatorAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updateSelection(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiveTreasureChestItemPickIndicatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(val binding: LiveTreasureChestItemPickIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun updateSelection(selected: Boolean) {
            // The two views are set opposite, so exactly one shows; the hidden one becomes GONE
            // and takes no space.
            binding.viewSelected.isVisible = selected
            binding.viewUnselected.isVisible = selected.not()
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Boolean>() {
            override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem

        }
    }
}
