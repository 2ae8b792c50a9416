package com.syrabex.applive.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemLiveRoomMenuBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter

class LiveRoomMenuAdapter(context: Context) : BaseViewBindingAdapter<LiveRoomMenuAdapter.LiveRoomMenuBean, LiveRoomMenuAdapter.ViewHolder>(context) {
    var onItemClick: ((LiveRoomMenuBean, ViewHolder) -> Unit)? = null

    var newMsgCount: Long = 0

    override fun bindView(holder: ViewHolder, item: LiveRoomMenuBean) {
        holder.mBinding.ivIcon.setImageResource(item.pic)
        holder.mBinding.tvDesc.text = mContext.getString(item.desc)

        if (item is LiveRoomMenuBean.Message) {
            if (newMsgCount > 0) {
                holder.mBinding.tvMsgSum.visibility = View.VISIBLE
                holder.mBinding.tvMsgSum.text = if (newMsgCount > 99) "99+" else newMsgCount.toString()
            } else {
                holder.mBinding.tvMsgSum.visibility = View.GONE
            }
        } else {
            holder.mBinding.tvMsgSum.visibility = View.GONE
        }

        holder.mBinding.root.setOnClickListener {
            onItemClick?.invoke(item, holder)
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LiveItemLiveRoomMenuBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    class ViewHolder(binding: LiveItemLiveRoomMenuBinding) : BaseViewHolder(binding.root) {
        var mBinding: LiveItemLiveRoomMenuBinding = binding

    }


    sealed class LiveRoomMenuBean(val id: Int, @DrawableRes val pic: Int, @StringRes val desc: Int) {
        object Recharge : LiveRoomMenuBean(0, R.drawable.live_tool_recharge, R.string.live_tool_recharge)
        data class Disturb(val isOn: Boolean) : LiveRoomMenuBean(1, if (isOn) R.drawable.live_tool_disturb_on else R.drawable.live_tool_disturb_off, R.string.live_tool_disturb)

        object Beauty : LiveRoomMenuBean(2, R.drawable.live_tool_beauty, R.string.live_tool_beauty)

        object Message : LiveRoomMenuBean(3, R.drawable.live_tool_message, R.string.message)
    }
}
