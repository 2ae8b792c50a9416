/*
 * Shows a grid of image strings loaded through Glide and lets the user toggle any number of them
 * as selected. Selection lives in selectedItems, keyed by string equality, so duplicate strings
 * share one state. A click toggles the item in that list, then calls onItemClickListener, then
 * rebinds the row so the overlay matches.
 */
package com.syrabex.libservice.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.databinding.ItemChatBottomPhotoBinding
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.ArrayList

class ChatBottomPhotoAdapter(context: Context) : BaseViewBindingAdapter<String, ChatBottomPhotoAdapter.ViewHolder>(context) {

    /**
     * 已选择的数据
     */
    val selectedItems = ArrayList<String>()

    /**
     * This listener runs after the toggle, so selectedItems already holds the new state.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun bindView(holder: ViewHolder, item: String) {
        val binding = holder.binding
        GlideImageUtils.loadImageWithPlaceholder(binding.ivPhoto, item)
        // A selected row shows the vBg overlay and puts the check icon in its selected state.
        if (selectedItems.contains(item)) {
            binding.vBg.visibility = View.VISIBLE
            binding.ivSelected.isSelected = true
        } else {
            binding.vBg.visibility = View.GONE
            binding.ivSelected.isSelected = false
        }

        holder.binding.root.setOnClickListener {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
            onItemClickListener?.invoke(item)
            // Redraws only the row at the position getPositionByItem returns for this item.
            notifyItemChanged(getPositionByItem(item))
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ChatBottomPhotoAdapter.ViewHolder {
        val binding = ItemChatBottomPhotoBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: ItemChatBottomPhotoBinding) : BaseViewHolder(binding.root)
}
