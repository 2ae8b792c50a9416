package com.syrabex.widget.loopinglayout;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环布局：列表首尾相接，可以向两个方向无限滚动。
 * Items are laid out one after another along the orientation; past the last item the first one
 * follows again, so scrolling never reaches an end. Laid out from start to end (reverseLayout is
 * kept for the constructor's signature; callers pass false).
 */
public class LoopingLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;

    /**
     * Adapter position of the first laid-out item and the offset of its start edge, kept between
     * layouts so a new layout pass resumes where scrolling left off.
     */
    private int anchorPosition = 0;
    private int anchorOffset = 0;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public LoopingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return orientation == VERTICAL
                ? new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            anchorPosition = 0;
            anchorOffset = 0;
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            anchorPosition = pendingPosition;
            anchorOffset = startEdge();
            pendingPosition = RecyclerView.NO_POSITION;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = startOf(first);
        }
        anchorPosition = wrap(anchorPosition, itemCount);

        detachAndScrapAttachedViews(recycler);
        View anchor = recycler.getViewForPosition(anchorPosition);
        addView(anchor);
        measureChildWithMargins(anchor, 0, 0);
        layoutAt(anchor, anchorOffset);
        fillGaps(recycler, itemCount);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    /**
     * Moves every child by the distance, then adds the items that came into view at either end and
     * recycles the ones that left it. The whole distance is always consumed.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (getChildCount() == 0 || itemCount == 0 || delta == 0) {
            return 0;
        }
        // Moved in steps of at most the visible length, so no item is skipped between fills.
        int step = Math.max(1, endEdge() - startEdge());
        int left = delta;
        while (left != 0) {
            int d = left > 0 ? Math.min(left, step) : Math.max(left, -step);
            if (orientation == VERTICAL) {
                offsetChildrenVertical(-d);
            } else {
                offsetChildrenHorizontal(-d);
            }
            fillGaps(recycler, itemCount);
            left -= d;
        }
        View first = getChildAt(0);
        anchorPosition = getPosition(first);
        anchorOffset = startOf(first);
        return delta;
    }

    private void fillGaps(RecyclerView.Recycler recycler, int itemCount) {
        int start = startEdge();
        int end = endEdge();
        // Items after the last child until the end edge is covered.
        View last = getChildAt(getChildCount() - 1);
        int lastEnd = endOf(last);
        int position = getPosition(last);
        while (lastEnd < end) {
            position = wrap(position + 1, itemCount);
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutAt(view, lastEnd);
            int size = sizeOf(view);
            if (size <= 0) {
                break;
            }
            lastEnd += size;
        }
        // Items before the first child until the start edge is covered.
        View first = getChildAt(0);
        int firstStart = startOf(first);
        position = getPosition(first);
        while (firstStart > start) {
            position = wrap(position - 1, itemCount);
            View view = recycler.getViewForPosition(position);
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            int size = sizeOf(view);
            layoutAt(view, firstStart - size);
            if (size <= 0) {
                break;
            }
            firstStart -= size;
        }
        // Children entirely outside the visible range go back to the recycler.
        List<View> gone = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (endOf(child) <= start || startOf(child) >= end) {
                gone.add(child);
            }
        }
        // One child always stays so the next fill has a reference point.
        if (gone.size() == getChildCount()) {
            gone.remove(0);
        }
        for (View child : gone) {
            removeAndRecycleView(child, recycler);
        }
    }

    private void layoutAt(View view, int offset) {
        if (orientation == VERTICAL) {
            int left = getPaddingLeft();
            layoutDecoratedWithMargins(view, left, offset, left + getDecoratedMeasuredWidth(view) + margins(view),
                    offset + sizeOf(view));
        } else {
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, offset, top, offset + sizeOf(view),
                    top + getDecoratedMeasuredHeight(view) + margins(view));
        }
    }

    /** Margins across the orientation, which layoutDecoratedWithMargins takes off again. */
    private int margins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == VERTICAL ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /** Length along the orientation, decorations and margins included. */
    private int sizeOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == VERTICAL
                ? getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                : getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int startOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == VERTICAL
                ? getDecoratedTop(view) - lp.topMargin
                : getDecoratedLeft(view) - lp.leftMargin;
    }

    private int endOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == VERTICAL
                ? getDecoratedBottom(view) + lp.bottomMargin
                : getDecoratedRight(view) + lp.rightMargin;
    }

    private int startEdge() {
        return orientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
    }

    private int endEdge() {
        return orientation == VERTICAL ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
    }

    private static int wrap(int position, int itemCount) {
        int p = position % itemCount;
        return p < 0 ? p + itemCount : p;
    }

    /**
     * Adapter position of the first child that is at least partly visible, or NO_POSITION when
     * nothing is laid out.
     */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (endOf(child) > startEdge() && startOf(child) < endEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Adapter position of the last child that is at least partly visible, or NO_POSITION when
     * nothing is laid out.
     */
    public int findLastVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (endOf(child) > startEdge() && startOf(child) < endEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Always forward: going on in the scroll direction reaches every position within one loop.
     */
    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return orientation == VERTICAL ? new PointF(0f, 1f) : new PointF(1f, 0f);
    }

    @Override
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter, @Nullable RecyclerView.Adapter newAdapter) {
        // RecyclerView has already recycled the old adapter's views; the new list starts at its
        // first item.
        anchorPosition = 0;
        anchorOffset = 0;
    }
}
