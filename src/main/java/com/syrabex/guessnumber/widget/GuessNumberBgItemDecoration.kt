package com.syrabex.guessnumber.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 下注区背景行的左右留白，与下注网格两侧的边距对齐。
 */
class GuessNumberBgItemDecoration(
    private val startSpacing: Int,
    private val endSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // In right-to-left layouts the start side is on the right.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = endSpacing
            outRect.right = startSpacing
        } else {
            outRect.left = startSpacing
            outRect.right = endSpacing
        }
    }
}
