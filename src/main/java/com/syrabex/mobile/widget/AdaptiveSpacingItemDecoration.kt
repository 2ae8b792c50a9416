/*
 * Sets per-item offsets so RecyclerView items are separated by a fixed pixel gap, optionally with
 * the same gap around the outer edges as well. getItemOffsets checks the layout manager type and
 * passes the adapter position, item count, orientation, span count and reverse flag to one of two
 * calculators. Grid and staggered grid layouts share the grid calculator, and linear layouts use
 * the linear one. Both write all four sides of the passed Rect. For grids, the cross-axis gap is
 * split across spans so every item gives up the same total width.
 */
package com.syrabex.mobile.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * spacing is the gap in pixels between neighbouring items. includeEdge also applies it before the
 * first items, after the last items and on the cross-axis borders; otherwise those edges get 0.
 */
class AdaptiveSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {
    /**
     * Treats positions as filling the grid span by span. In a vertical grid pos % spanCount is the
     * column; in a horizontal grid it is the row. pos / spanCount is the line along the scroll
     * axis. Example: with 7 items and spanCount 3 in a vertical grid, lineCount is 3 and item 6
     * sits in column 0 of the last row.
     */
    private fun applyGridOffsets(outRect: Rect, pos: Int, itemCount: Int, orientation: Int, spanCount: Int, isReverse: Boolean) {
        val lastPos = itemCount - 1
        val edgeSpacing = if (includeEdge) spacing else NO_SPACING

        // 总行数（横向布局时为总列数）
        var lineCount = itemCount / spanCount
        // Rounds up so a partly filled final line still counts: 7 / 3 is 2, plus 1 gives 3.
        if(itemCount % spanCount != 0) {
            ++lineCount
        }

        // 当前item所在列
        val columnIndex = if (orientation == RecyclerView.HORIZONTAL) pos / spanCount else pos % spanCount
        // 当前item所在行
        val rowIndex = if (orientation == RecyclerView.HORIZONTAL) pos % spanCount else pos / spanCount

        val isFirstRow = rowIndex == 0
        val isFirstColumn = columnIndex == 0
        val isLastColumn = if (orientation == RecyclerView.HORIZONTAL) columnIndex == lineCount - 1 else columnIndex == spanCount - 1
        val isLastRow = if (orientation == RecyclerView.HORIZONTAL) rowIndex == spanCount - 1 else rowIndex == lineCount - 1

        val startSpacing = if (isFirstColumn) edgeSpacing else NO_SPACING
        // pos == lastPos also marks the final item as an end even when its line is not full. These
        // start and end values are read only by the horizontal branch.
        val endSpacing = if (pos == lastPos || isLastColumn) edgeSpacing else spacing
        val topSpacing = if (isFirstRow) edgeSpacing else NO_SPACING
        // Every row except the last gets the full gap after it, so gaps along the scroll axis come
        // only from the bottom (or right) offsets.
        val bottomSpacing = if (isLastRow) edgeSpacing else spacing

        when(orientation) {
            RecyclerView.VERTICAL -> {
                // 列方向按spanCount均分间距
                outRect.left = (if (includeEdge) spacing * (spanCount - columnIndex) else spacing * columnIndex) / spanCount
                // With reverseLayout the first row is drawn at the bottom, so the top and bottom
                // values swap.
                outRect.top = if (isReverse) bottomSpacing else topSpacing
                outRect.right = if (includeEdge) spacing * (columnIndex + 1) / spanCount else spacing * (spanCount - (columnIndex + 1)) / spanCount
                outRect.bottom = if (!isReverse) bottomSpacing else topSpacing
            }
            RecyclerView.HORIZONTAL -> {
                outRect.left = if (isReverse) endSpacing else startSpacing
                // 行方向按spanCount均分间距
                outRect.top = (if (includeEdge) spacing * (spanCount - rowIndex) else spacing * rowIndex) / spanCount
                outRect.right = if (!isReverse) endSpacing else startSpacing
                outRect.bottom = if (includeEdge) spacing * (rowIndex + 1) / spanCount else spacing * (spanCount - (rowIndex + 1)) / spanCount
            }
        }
    }

    private fun applyLinearOffsets(outRect: Rect, pos: Int, itemCount: Int, orientation: Int, isReverse: Boolean) {
        val lastPos = itemCount - 1
        // Each item except the first gets spacing before it, and only the last gets an
        // after-offset, so exactly one gap separates each pair. Example with spacing 16,
        // includeEdge and 3 vertical items: the tops are 16, 16 and 16, only the last item has
        // bottom 16, and all items get 16 left and right. A single item is both start and end.
        val start = pos == 0
        val end = pos - lastPos == 0
        val edgeSpacing = if (includeEdge) spacing else NO_SPACING
        var leftSpacing = edgeSpacing
        var topSpacing = edgeSpacing
        var rightSpacing = edgeSpacing
        var bottomSpacing = edgeSpacing
        val startSpacing = if (start) edgeSpacing else spacing
        val endSpacing = if (end) edgeSpacing else NO_SPACING
        when(orientation) {
            RecyclerView.HORIZONTAL -> {
                leftSpacing = if(!isReverse) startSpacing else endSpacing
                topSpacing = edgeSpacing
                rightSpacing = if(!isReverse) endSpacing else startSpacing
                bottomSpacing = edgeSpacing
            }
            RecyclerView.VERTICAL -> {
                leftSpacing = edgeSpacing
                topSpacing = if(!isReverse) startSpacing else endSpacing
                rightSpacing = edgeSpacing
                bottomSpacing = if(!isReverse) endSpacing else startSpacing
            }
        }

        outRect.left = leftSpacing
        outRect.right = rightSpacing
        outRect.top = topSpacing
        outRect.bottom = bottomSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // GridLayoutManager extends LinearLayoutManager, so it must be matched first. Other layout
        // managers leave outRect unchanged.
        when(val layout = parent.layoutManager) {
            is GridLayoutManager -> {
                val pos = parent.getChildAdapterPosition(view)
                applyGridOffsets(outRect, pos, state.itemCount, layout.orientation,  layout.spanCount, layout.reverseLayout)
            }
            is LinearLayoutManager -> {
                val pos = parent.getChildAdapterPosition(view)
                // Only reverseLayout flips item order; stackFromEnd just aligns items to the end.
                val isReverse = layout.reverseLayout

                applyLinearOffsets(outRect, pos, state.itemCount, layout.orientation, isReverse)
            }
            is StaggeredGridLayoutManager -> {
                val pos = parent.getChildAdapterPosition(view)
                applyGridOffsets(outRect, pos, state.itemCount, layout.orientation, layout.spanCount, layout.reverseLayout)
            }
        }
    }

    companion object {
        private const val NO_SPACING = 0
    }
}
