/*
 * Lays out items in one horizontal row that wraps around: the first item starts centered and items
 * fill toward the right edge. When the row overflows, the last item is also placed before the
 * first. On each scroll, the next or previous position, taken modulo the item count, is added at
 * whichever edge opens up. All children are then shifted, ones that leave the row are recycled,
 * and each child is rescaled by its distance from the center. childWidth, measured from item 0
 * during full layout, is the slot width used by layout, scaling and smoothScrollToPosition, so
 * every item is treated as one width. getCentermostView and getCenterX report the centered item to
 * callers.
 */
package com.syrabex.applive.ui.recycler;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.libbase.utils.logger.L;

/**
 * <pre>
 *     desc   : 缩放滚动列表的LayoutManager
 * </pre>
 */
public class ScalingScrollingLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private static final String TAG = "ScalingScrollingLayoutManager";
    /**
     * Scale lost per childWidth of distance from the center: a child one childWidth away is drawn
     * at 0.7.
     */
    private static final float SCALE_FACTOR = 0.7f; // 缩放因子
    private static final float MIN_SCALE = 0.7f; // 最小缩放比例
    private static final int SCROLL_DURATION_MS = 1000; // 滚动动画持续时间
    private static final boolean ENABLE_SCALING = true; // 是否启用缩放效果
    private final OrientationHelper horizontalHelper; // 工具类
    private boolean needsInitialLayout = true; // 标志位，标记是否需要初始化布局，避免滚动时重复布局
    /**
     * Decorated width of item 0, set on each full layout and used as the width of every slot.
     */
    private int childWidth;

    public ScalingScrollingLayoutManager() {
        super();
        horizontalHelper = OrientationHelper.createHorizontalHelper(this);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() { // 允许横向滚动
        // With one item or none the row does not scroll at all.
        return ENABLE_SCALING && getItemCount() > 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || state.isPreLayout()) { // 数据为空或预布局状态
            removeAndRecycleAllViews(recycler); // 清理资源
            // Forces a full layout next time, so data arriving after an empty pass is laid out
            // from scratch.
            needsInitialLayout = true;
            return;
        }

        // Full layout runs on the first pass and again after data changes. Other layout requests
        // do not lay out again, which keeps scrolling from resetting the positions.
        if (needsInitialLayout || state.didStructureChange()) { // 首次布局
            needsInitialLayout = false;
            detachAndScrapAttachedViews(recycler); // 分离并暂存所有Views

            // Item 0 is requested here only to measure childWidth and the centering offset; the
            // loop below requests position 0 again, and only the loop adds views.
            View firstChild = recycler.getViewForPosition(0); // 从开头开始布局
            measureChildWithMargins(firstChild, 0, 0); // 测量第一个子项
            childWidth = getDecoratedMeasuredWidth(firstChild); // 子项宽度
            // E.g. a 1080 px row with 360 px items starts at (1080 - 360) / 2 = 360, which centers
            // item 0.
            int currentLeft = (horizontalHelper.getTotalSpace() - horizontalHelper.getDecoratedMeasurement(firstChild)) / 2; // 计算初始X偏移以居中

            // 填充屏幕
            for (int i = 0; i < getItemCount() && currentLeft <= horizontalHelper.getTotalSpace(); i++) {
                View child = recycler.getViewForPosition(i); // 获取子项
                addView(child); // 添加到RecyclerView
                measureChildWithMargins(child, 0, 0); // 测量子项

                // Each step advances by childWidth, and the loop ends once the left edge passes
                // the row width; continuing the example, items 0, 1 and 2 land at 360, 720 and
                // 1080.
                currentLeft += layoutItemAt(child, currentLeft); // 布局当前Item
            }

            // 如果最后一个Item超出可见范围，在开头补上最后一项（循环）
            View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild != null) {
                // In that example item 2 ends at 1440, past 1080, so the last item is placed at 0
                // to fill the gap left of item 0.
                if (getDecoratedRight(lastChild) > horizontalHelper.getTotalSpace()) {
                    prependLastItem(recycler);
                }
            }
            // Scales are applied right after layout, so the centered item starts at full size and
            // its neighbours smaller.
            updateChildScales();
        }
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Any item update makes the next onLayoutChildren run a full layout, which restarts the
        // row from item 0.
        needsInitialLayout = true;
    }

    /**
     * 布局给定的子项并返回其宽度
     */
    private int layoutItemAt(View child, int offset) {
        // Width comes from childWidth rather than the child's own measurement, so every item fills
        // an equal slot; top is centered vertically by getChildTop.
        layoutDecoratedWithMargins(child, offset, getChildTop(child), offset + childWidth, getChildTop(child) + getDecoratedMeasuredHeight(child));
        return childWidth;
    }

    /**
     * 将最后一个Item添加到开头以实现循环
     */
    private void prependLastItem(RecyclerView.Recycler recycler) {
        View firstChild = getChildAt(0);
        if (firstChild != null) {
            View lastView = recycler.getViewForPosition(getItemCount() - 1); // 获取最后一个Item
            // Index 0 makes the view the leftmost child, keeping children ordered left to right as
            // fillLeftEdge expects when it reads getChildAt(0).
            addView(lastView, 0);
            measureChildWithMargins(lastView, 0, 0);

            int itemTop = getChildTop(lastView);
            int nextLeft = getDecoratedLeft(firstChild) - childWidth;
            layoutDecoratedWithMargins(lastView, nextLeft, itemTop, nextLeft + childWidth, itemTop + getDecoratedMeasuredHeight(lastView));
        }
    }

    /**
     * 处理横向滚动事件
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The returned value is the distance actually moved; returning less than dx tells
        // RecyclerView the row reached a limit.
        int delta = dx; // 滚动距离
        if (dx > 0) { // 向右滚动
            delta = fillRightEdge(dx, recycler);
        } else if (dx < 0) { // 向左滚动
            delta = fillLeftEdge(dx, recycler);
        }

        updateChildScales(); // 更新子项缩放比例
        return delta;
    }

    /**
     * 填充右边缘
     * @param dx 横向滚动的增量
     * @param recycler RecyclerView的回收器
     * @return 实际偏移量
     */
    private int fillRightEdge(int dx, RecyclerView.Recycler recycler) {
        View rightmostChild = getChildAt(getChildCount() - 1);
        // One child at most is appended per call, and only when the right edge after the move
        // would fall short of the row width; the position wraps modulo the item count, so item 0
        // follows the last item.
        int childRightEdge = getDecoratedRight(rightmostChild);
        // 往后追加View
        if (childRightEdge - dx < horizontalHelper.getTotalSpace()) {
            // 获取当前屏幕内的最后一个item后面的item位置
            int newPosition = (getPosition(rightmostChild) + 1) % getItemCount();
            // 从回收器中获取一个新的视图，通常是RecyclerView的即将显示的下一项
            View newRightChild = recycler.getViewForPosition(newPosition);
            // 将此视图添加到布局中
            addView(newRightChild);
            // 测量视图，考虑其内边距和外边距
            measureChildWithMargins(newRightChild, 0, 0);
            // 根据新的子项位置，布局该视图
            int nextRight = childRightEdge + getDecoratedMeasuredWidth(newRightChild);
            // 将子项布局在正确的位置，考虑其测量的宽度、顶部位置和测量的高度
            layoutDecoratedWithMargins(newRightChild, childRightEdge, getChildTop(newRightChild), nextRight, getChildTop(newRightChild) + getDecoratedMeasuredHeight(newRightChild));
        }

        // 如果部分内容超出屏幕，减少滚动距离以避免跳跃
        rightmostChild = getChildAt(getChildCount() - 1); // 更新为最新的子项
        childRightEdge = getDecoratedRight(rightmostChild);

        // 如果真的是最后一个子项的右边缘并且我们正在过渡，限制移动
        if (getPosition(rightmostChild) == getItemCount() - 1 && (childRightEdge - dx < 0)) {
            // When the rightmost child is the last item and would end left of 0, dx is set to its
            // right edge, so that edge stops exactly at 0.
            dx = childRightEdge;
        }
        // 将所有的子View向左移动dx距离
        offsetChildrenHorizontal(-dx);
        // 移除不可见的子项
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getDecoratedRight(child) < 0) { // 确保子项的右边缘是否小于0。如果一个子项完全从屏幕的左边缘移除，并且其右边缘小于零，则子项应该被移除
                // Recycles children whose right edge lies left of the row after the shift.
                removeAndRecycleView(child, recycler);
            }
        }
        return dx;
    }

    /**
     * 填充左边缘
     * @param dx 横向滚动的增量
     * @param recycler RecyclerView的回收器
     * @return 实际偏移量，如果过度滚动，则返回调整后的值
     */
    private int fillLeftEdge(int dx, RecyclerView.Recycler recycler) {
        View leftmostChild = getChildAt(0);
        // The previous position is prepended when moving by |dx| would bring the left edge past
        // the left padding.
        int childLeftEdge = getDecoratedLeft(leftmostChild);
        // 往前追加View
        if (Math.abs(dx) + childLeftEdge > getPaddingLeft()) {
            // E.g. with 5 items and item 0 leftmost, (0 - 1 + 5) % 5 = 4, so item 4 goes before
            // it.
            int newPosition = (getPosition(leftmostChild) - 1 + getItemCount()) % getItemCount();
            View newLeftChild = recycler.getViewForPosition(newPosition);
            addView(newLeftChild, 0);
            measureChildWithMargins(newLeftChild, 0, 0);

            int nextLeft = childLeftEdge - getDecoratedMeasuredWidth(newLeftChild);
            layoutDecoratedWithMargins(newLeftChild, nextLeft, getChildTop(newLeftChild), childLeftEdge, getChildTop(newLeftChild) + getDecoratedMeasuredHeight(newLeftChild));
        }

        // 如果部分内容超出屏幕，减少滚动距离以避免跳跃
        leftmostChild = getChildAt(0);
        int childRightEdge = getDecoratedRight(leftmostChild);
        int totalSpace = horizontalHelper.getTotalSpace();
        // 如果真的是第一个子项并且其右边缘将越过总宽度，限制移动
        if (getPosition(leftmostChild) == 0 && (childRightEdge + Math.abs(dx) > totalSpace)) {
            // With item 0 leftmost, dx is reduced so its right edge lands exactly at totalSpace;
            // e.g. right edge 900, totalSpace 1080 and dx -300 give dx -180.
            dx = -(totalSpace - childRightEdge);
        }

        offsetChildrenHorizontal(-dx); // 将所有的子View水平偏移dx距离
        // 移除不可见的子项
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 如果一个子项完全移动到屏幕的右边缘之外，其左边缘的位置大于屏幕的总宽度，则应该从视图中移除
            int childLeft = getDecoratedLeft(child);
            // Recycles children whose left edge lies beyond the row's right end.
            if (childLeft > totalSpace) {
                removeAndRecycleView(child, recycler);
            }
        }
        return dx;
    }

    /**
     * 根据距离中心的距离更新子项缩放
     */
    private void updateChildScales() {
        if (!ENABLE_SCALING) return; // 是否启用动态缩放比例

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 计算子项中心点的位置
            float childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
            // 计算childCenter与屏幕中心的距离（水平方向）
            float distanceFromCenter = Math.abs((horizontalHelper.getTotalSpace() / 2.0f) - childCenter) * 1.0f;
            // 获取子项的缩放比例
            float scaleFactor = 1.0f - (distanceFromCenter / childWidth) * (1.0f - SCALE_FACTOR);

            // Scale falls linearly with distance: 1 at the center, 1 - 0.3 = 0.7 one childWidth
            // away, 0.4 two widths away.
            child.setScaleX(scaleFactor); // 设置缩放
            child.setScaleY(scaleFactor);
        }
    }

    /**
     * 平滑滚动到指定位置
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // 处理边界情况并计算最短路径
        if (getItemCount() == 0) return;
        // E.g. with 5 items, 7 becomes 2 here, and -1 stays -1 here but becomes 4 in the next
        // step.
        position = position % getItemCount(); // 当索引超过当前总条目数时进行取余操作
        position = (position + getItemCount()) % getItemCount(); // 此步骤用于处理可能的负数

        recyclerView.requestFocus(); // 确保获取焦点以正确处理滚动

        int diff;

        // Adapter position of the view spanning the center, or -1 when none does.
        int current = getCentermostView();
        if (current == getItemCount() - 1 && position == 0) { // 从末尾滚动到开头的特殊情况
            // Going from the last item to item 0 moves one slot toward later items instead of back
            // across the list, because item 0 follows the last item in the wrapped row.
            diff = childWidth; // 假设子视图宽度一致
        } else {
            diff = (position - current );
            // E.g. from 1 to 3 with 360 px slots the scroll is 720 px toward later items; a
            // negative difference scrolls back.
            diff *= childWidth;
        }
        // Scrolls by a pixel distance over SCROLL_DURATION_MS, so computeScrollVectorForPosition
        // is not consulted on this path.
        recyclerView.smoothScrollBy(diff, 0, null, SCROLL_DURATION_MS); // 平滑滚动
    }

    public void reset() {

    }

    public void logState(){
        // Logs helper measurements and the centered position at error level.
        L.e(TAG, "getTotalSpace：" + horizontalHelper.getTotalSpace() + "；getEnd：" + horizontalHelper.getEnd() + "；getStartAfterPadding：" + horizontalHelper.getStartAfterPadding() + "；getEndAfterPadding：" + horizontalHelper.getEndAfterPadding() + "；getCurrentPosition：" + getCentermostView() + "；getCenterPointX：" + getCenterX());
    }

    /**
     * Returns the adapter position of the first child whose decorated span strictly contains the
     * center x; an edge lying exactly on the center does not count, and -1 means no match.
     */
    public int getCentermostView() {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int centerX = getCenterX(); // 屏幕中心线在RecyclerView内的X坐标
            int viewLeft = getDecoratedLeft(view);
            int viewRight = getDecoratedRight(view);

            // 如果视图的左边界小于中心线且右边界大于中心线，则该视图位于中心

            if (viewLeft < centerX && viewRight > centerX) {
                return getPosition(view);
            }
        }
        return -1;
    }

    public int getCenterX(){
        // Midpoint of the padded span; e.g. width 1080 with no padding gives 540.
        return (horizontalHelper.getEndAfterPadding() + horizontalHelper.getStartAfterPadding()) / 2;
    }

    private int getChildTop(View child) {
        // Centers the child in the padded height; e.g. height 400, no padding and a 300 px child
        // give top 50.
        return (getAvailableHeight() - getDecoratedMeasuredHeight(child)) / 2 + getPaddingTop();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Returning null supplies no direction for position-based smooth scrolling.
        return null;
    }
}
