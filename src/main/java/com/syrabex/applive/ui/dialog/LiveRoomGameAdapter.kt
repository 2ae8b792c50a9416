/*
 * Binds GameBean items to grid cells that show a circular thumbnail and an optional badge. Taps
 * are forwarded to an optional onItemClick callback together with the tapped holder. Each holder
 * wraps an inflated item binding that bindView reads.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.databinding.LiveItemLiveRoomGameBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.utils.GlideImageUtils

class LiveRoomGameAdapter(context: Context) :
    BaseViewBindingAdapter<GameBean, LiveRoomGameAdapter.ViewHolder>(context) {

    var onItemClick: ((GameBean, ViewHolder) -> Unit)? = null

    override fun bindView(holder: ViewHolder, item: GameBean) {
        GlideImageUtils.loadCircleImage(
            holder.mBinding.ivIcon, item.thumbnail
        )
        // The badge shows only for label 2; any other value hides it with GONE so it takes no
        // space.
        holder.mBinding.gameBadge.visibility =
            if (item.label == 2) View.VISIBLE else View.GONE
        // The listener is reassigned on each bind, so a recycled holder reports the item it
        // currently shows.
        holder.mBinding.root.setOnClickListener {
            onItemClick?.invoke(item, holder)
        }
    }

    protected override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiveItemLiveRoomGameBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    class ViewHolder(binding: LiveItemLiveRoomGameBinding) : BaseViewHolder(binding.root) {
        var mBinding: LiveItemLiveRoomGameBinding = binding
    }
}
