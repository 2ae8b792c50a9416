/*
 * Lists the chat filter types and highlights the selected one with larger, bold, fully opaque
 * text.
 */
package com.syrabex.applive.ui.widget

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R

/**
 * Defaults to the all, room and mine filters in that order, so the starting selection at position
 * 0 is all.
 */
class PartyChatFilterTypeAdapter(dataList: List<PartyChatFilterType> = listOf(
    PartyChatFilterType.AllFilterType.ALL,
    PartyChatFilterType.RoomFilterType.ROOM,
    PartyChatFilterType.MineFilterType.MINE
))
    : BaseQuickAdapter<PartyChatFilterType, BaseViewHolder>(R.layout.live_item_chat_filter_type, dataList) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PartyChatFilterType) {
        holder.getView<TextView>(R.id.tvContent).apply {
            this.text = item.name
            // Both branches set every styled property, because a reused holder keeps the previous
            // item's styling.
            if (selectedPosition == holder.adapterPosition) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                this.alpha = 1F
                this.paint.isFakeBoldText = true
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                this.alpha = 0.6F
                this.paint.isFakeBoldText = false
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The whole list is rebound so that the old and new selections are both restyled.
        notifyDataSetChanged()
    }

}
