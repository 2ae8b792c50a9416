package com.syrabex.libservice.component.recycler.card;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.libservice.component.recycler.helper.RecyclerActionListener;

/**
 * 卡片左右滑走的回调：顶部卡片滑出后交给 listener 移除，滑动中下面的卡片逐级放大上移
 */
public class CardItemTouchHelperCallback extends ItemTouchHelper.Callback {

  private final RecyclerActionListener listener;

  public CardItemTouchHelperCallback(RecyclerActionListener listener) {
    this.listener = listener;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                        @NonNull RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    viewHolder.itemView.setOnTouchListener(null);
    listener.onItemSwiped(viewHolder.getAdapterPosition());
  }

  @Override
  public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          float dX, float dY, int actionState, boolean isCurrentlyActive) {
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
      return;
    }
    // 滑动比例 0~1，下面的卡片按 CardLayoutManager 的层级（每层缩小 0.1、下移 1/18 高度）向上一层靠拢
    float percent = Math.min(1f, Math.abs(dX) / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)));
    int childCount = recyclerView.getChildCount();
    for (int i = 0; i < childCount - 1; i++) {
      int level = childCount - 1 - i;
      if (level > 2) {
        // 第4张与第3张重叠在下方，保持不动
        continue;
      }
      View child = recyclerView.getChildAt(i);
      child.setScaleX(1 - level * 0.1f + percent * 0.1f);
      child.setScaleY(1 - level * 0.1f + percent * 0.1f);
      child.setTranslationY((level - percent) * child.getMeasuredHeight() / 18);
    }
  }
}
