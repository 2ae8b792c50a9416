/*
 * Chooses the snap target for a PagerSnapHelper from the sign of the horizontal fling velocity
 * alone. A negative velocity picks the child with the smallest decorated start, and any other
 * velocity picks the child with the largest decorated end. The adapter position of that child is
 * returned, with NO_POSITION when there are no items, no children or no match. Everything else
 * about snapping is inherited from PagerSnapHelper. The OrientationHelper is created lazily on
 * first use and then kept.
 */
package com.syrabex.applive.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScalingScrollingSnapHelper extends PagerSnapHelper {

    /**
     * Built for the first layout manager passed in and reused for later calls, even if another
     * manager is passed.
     */
    private OrientationHelper horizontalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * 用于寻找最合适的参照View用于滚动对齐
     * @param layoutManager RecyclerView.LayoutManager的类型
     * @param velocityX X方向的速度
     * @param velocityY Y方向的速度，本例中未使用
     * @return 目标View的位置
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        // 目标对齐的View
        View closestChild = null;
        // Zero velocity takes the else branch, the same as a fling toward later items.
        if (velocityX < 0) {
            // 遍历当前窗口所有View，寻找起始位置最小的View
            int closestDistance = Integer.MAX_VALUE;
            // The first child's start is below Integer.MAX_VALUE unless it equals it, so it sets
            // the baseline; a child partly off the left with a negative start beats every other.
            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.getChildAt(i);
                int childStart = getHorizontalHelper(layoutManager).getDecoratedStart(child);
                // 更接近开始位置
                if (childStart < closestDistance) {
                    closestDistance = childStart;
                    closestChild = child;
                }
            }
        }else{
            // 遍历当前窗口所有View，寻找结束位置最大的View
            int closestDistance = 0;
            // The running maximum starts at 0, so only a child ending right of 0 can be chosen; if
            // every end is 0 or less, NO_POSITION is returned.
            for (int i = childCount - 1; i >= 0; i--) {
                final View child = layoutManager.getChildAt(i);
                int childEnd = getHorizontalHelper(layoutManager).getDecoratedEnd(child);
                // 更接近结束位置
                if (childEnd > closestDistance) {
                    closestDistance = childEnd;
                    closestChild = child;
                }
            }
        }
        // 未找到目标View
        if (closestChild == null) {
            return RecyclerView.NO_POSITION;
        }
        // Converts the chosen child to its adapter position rather than its child index.
        return layoutManager.getPosition(closestChild);
    }
}
