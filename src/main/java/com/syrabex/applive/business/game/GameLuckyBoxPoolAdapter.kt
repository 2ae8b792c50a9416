/*
 * Binds the lucky-box grid cells. Each bean's item type picks the draw-button layout (0) or the
 * award layout (1), and award cells show their icon, a ×count label and a selected background when
 * their position matches the highlighted index.
 */
package com.syrabex.applive.business.game

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R

class GameLuckyBoxPoolAdapter(dataList: List<GameLuckyBoxPoolItemBean>) :
        BaseMultiItemQuickAdapter<GameLuckyBoxPoolItemBean, BaseViewHolder>(dataList) {

    /**
     * Starts at 0, so the top-left cell is lit before any draw.
     */
    private var highlightedPosition = 0

    init {
        addItemType(0, R.layout.live_item_game_lucky_box_draw_btn)
        addItemType(1, R.layout.live_item_game_lucky_box_award)
    }

    override fun convert(holder: BaseViewHolder, item: GameLuckyBoxPoolItemBean) {
        if (holder.itemViewType == 1) {
            holder.setImageResource(R.id.ivIcon, item.icon)
            holder.setText(R.id.tvCount, "\u00d7${item.count}")
            holder.getView<ImageView>(R.id.ivBg).isSelected = holder.layoutPosition == highlightedPosition
        }
    }

    fun setHighlightPosition(position: Int) {
        highlightedPosition = position
        // Rebinds every cell so that the previous highlight clears.
        notifyDataSetChanged()
    }
}
