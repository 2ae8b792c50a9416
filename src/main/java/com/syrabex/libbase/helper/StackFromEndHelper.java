/*
 * Scrolls a RecyclerView so the bottom item stays in place after it changes between layouts. The
 * caller first records the holder at the last visible position through rememberHolder. On the next
 * global layout, the listener compares that holder's view with the view of whichever holder is now
 * last visible, then scrolls by the summed height and top difference. The pending holder is
 * consumed on the first layout after it is set, so each remembered holder causes at most one
 * scroll.
 */
package com.syrabex.libbase.helper;

import android.content.Context;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

/**
 * <p>在recyclerView从底部逆向append后需要占据View的位置</p>
 * <p>必须location末尾的viewHolder然后在下次绘制的时候再比对，才能确定多高</p>
 */
public class StackFromEndHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder pendingHolder;

    public StackFromEndHelper(RefreshRecyclerView refreshRecyclerView) {
        this(refreshRecyclerView.getRecyclerView());
    }

    public StackFromEndHelper(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        if (!(context instanceof BaseActivity)) {
            // Registration of the layout listener goes through the activity, so any other Context
            // type is rejected here, before any state is set.
            throw new IllegalStateException("StackFromEndHelper不允许被用在非BaseActivity上！");
        }

        this.recyclerView = recyclerView;
        ViewUtil.registerOnGlobalLayoutListener((BaseActivity) context, recyclerView, this);
    }

    /**
     * 记住适配器中的item,在它完全显示后计算并增加它的宽高
     *
     * @param position
     */
    public void rememberHolder(int position) {
        // Only the holder that is last visible right now is tracked; any other position is ignored
        // and leaves an earlier pending holder in place.
        int lastVisiblePosition = RecyclerViewUtils.getLastVisiblePosition(recyclerView);
        if (lastVisiblePosition != position) {
            return;
        }

        // This can be null if no holder is laid out at that position, and then the next layout
        // pass does nothing.
        pendingHolder = recyclerView.findViewHolderForLayoutPosition(lastVisiblePosition);
    }

    /**
     * 触发绘制时进行调整
     */
    @Override
    public void onGlobalLayout() {

        //没有等待的目标，直接跳过
        if (pendingHolder == null) {
            return;
        }

        //只调整1次，清除引用释放资源
        RecyclerView.ViewHolder pending = this.pendingHolder;
        // Cleared before the early return below, so a layout with no current holder still discards
        // the pending one.
        pendingHolder = null;

        //获取当前最后的View
        int lastVisiblePosition = RecyclerViewUtils.getLastVisiblePosition(recyclerView);
        RecyclerView.ViewHolder currentHolder = recyclerView.findViewHolderForLayoutPosition(lastVisiblePosition);
        if (currentHolder == null) {
            return;
        }

        //底部原始view的位置
        int pendingHeight = pending.itemView.getHeight();
        // Both values are read now, after layout. Example: pending height 100 and top 500, current
        // height 160 and top 520, gives delta 160 - 100 + 520 - 500 = 80, so the list scrolls by
        // 80 px.
        int pendingTop = pending.itemView.getTop();
        //高度与位置的变化量
        int pendingDelta =
                currentHolder.itemView.getHeight()
                        - pendingHeight
                        + currentHolder.itemView.getTop()
                        - pendingTop;

        //按变化量滚动
        recyclerView.scrollBy(0, pendingDelta);
    }
}
