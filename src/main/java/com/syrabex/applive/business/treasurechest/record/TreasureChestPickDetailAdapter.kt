/*
 * Shows pick detail records in a RecyclerView, using ListAdapter so each submitted list is diffed
 * against the previous one with DIFF_CALLBACK. Each row is inflated from a view binding and filled
 * by the holder's bind method with avatar, shortened nickname, formatted time, amount and a best
 * marker.
 */
package com.syrabex.applive.business.treasurechest.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syrabex.applive.databinding.LiveTreasureChestItemPickDetailBinding
import com.syrabex.applive.server.result.TreasureChestPickRecordItemBean
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.utils.GlideImageUtils

/**
 * 开箱详情列表适配器
 */
class TreasureChestPickDetailAdapter :
    ListAdapter<TreasureChestPickRecordItemBean, TreasureChestPickDetailAdapter.TreasureChestPickDetailViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TreasureChestPickRecordItemBean>() {
            override fun areItemsTheSame(
                oldItem: TreasureChestPickRecordItemBean,
                newItem: TreasureChestPickRecordItemBean
            ): Boolean {
                // Items match only by reference, so beans rebuilt from a new list count as
                // different rows even when equal, and are replaced rather than updated in place.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: TreasureChestPickRecordItemBean,
                newItem: TreasureChestPickRecordItemBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreasureChestPickDetailViewHolder {
        val binding = LiveTreasureChestItemPickDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TreasureChestPickDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TreasureChestPickDetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TreasureChestPickDetailViewHolder(
        private val binding: LiveTreasureChestItemPickDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TreasureChestPickRecordItemBean) {
            GlideImageUtils.loadImageWithPlaceholder(binding.ivAvatar, item.headUrl)
            // Nicknames longer than 10 characters keep the first 10 plus "...", e.g. 12 characters
            // become 13; a null nickname leaves the text null.
            binding.tvNickname.text = item.nickname?.let { if (it.length > 10) it.substring(0, 10) + "..." else it }
            // A missing receive time is formatted as 0 instead of failing.
            binding.tvTime.text = DateUtils.formatTime(item.receiveTime ?: 0, "yyyy-MM-dd HH:mm:ss")
            // A null amount is shown as "0".
            binding.tvToken.text = (item.amount ?: 0L).toString()
            // Only an explicit true shows the marker; false or null use GONE, so the view takes no
            // space.
            binding.ivBest.visibility = if (item.best == true) View.VISIBLE else View.GONE
        }

    }
}
