package com.syrabex.guessnumber.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 历史开奖列表的条目间距：相邻条目之间留 space，首个条目前不留。
 */
class GuessNumberHistoryItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return
        }
        val manager = parent.layoutManager as? LinearLayoutManager
        if (manager?.orientation == RecyclerView.VERTICAL) {
            outRect.top = space
        } else if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = space
        } else {
            outRect.left = space
        }
    }
}
