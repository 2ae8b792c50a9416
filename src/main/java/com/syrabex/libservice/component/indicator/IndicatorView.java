/*
 * Keeps a row of indicator items in step with a page count and marks one item as selected.
 * updateIndicator grows or shrinks the row, then resets the selection to the first item;
 * selectedIndicator moves the selection afterwards. New items reuse views parked in a queue before
 * the layout from createView is inflated, and removals always take the front item.
 */
package com.syrabex.libservice.component.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 指引器
 * 将最新的item放在最后
 */

public abstract class IndicatorView extends LinearLayout {
    private boolean mIsAdjust;
    /**
     * Items detached by removeView wait here, oldest first, until addView takes them back.
     */
    private Queue<View> mRecyclerViews = new LinkedList<>();
    /**
     * Index of the selected item, so that selectedIndicator can clear it before marking the new
     * one.
     */
    private int mPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addView() {
        View recyclerView = null;
        if (!mRecyclerViews.isEmpty()) {
            recyclerView = mRecyclerViews.poll();
            if (recyclerView != null) {
                // A reused view may still be marked selected from its earlier use.
                recyclerView.setSelected(false);
                addView(recyclerView);
            }
        }

        if (recyclerView == null) {
            // Passing this as the root attaches the inflated item to the row.
            inflate(getContext(), createView(), this);
        }
    }


    private void removeView() {
        // 保存第一个View
        mRecyclerViews.add(getChildAt(0));
        removeViewAt(0);
    }

    public void setAdjust(boolean adjust) {
        mIsAdjust = adjust;
    }

    @LayoutRes
    protected abstract int createView();

    public void selectedIndicator(int index) {
        if (index >= 0 && index < getChildCount()) {
            // 还原之前的数据
            getChildAt(mPosition).setSelected(false);
            getChildAt(index).setSelected(true);
            mPosition = index;
        }
    }

    public void updateIndicator(@IntRange(from = 1) int count) {
        if (count == 1) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }

        int childCount = getChildCount();
        // For example, a count of 5 with 3 items adds 2 items, while a count of 2 with 3 items
        // removes 1 item from the front.
        if (count > childCount) {
            // 追加
            for (int i = childCount; i < count; i++) {
                addView();
            }
        } else {
            // 删除
            for (int i = count; i < childCount; i++) {
                removeView();
            }
        }

        // 重新赋值当前位置为第一个view
        mPosition = 0;

        // A count of 0 leaves an empty row, so there is no first item to select.
        if (count == 0) {
            return;
        }


        if (mIsAdjust) {
            // 均匀的调整每个控件的宽度
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.weight = 1;
                child.setLayoutParams(layoutParams);
            }
        }

        // 将第一个view选中
        getChildAt(0).setSelected(true);

        for (int i = 1; i < count; i++) {
            getChildAt(i).setSelected(false);
        }

    }


}
