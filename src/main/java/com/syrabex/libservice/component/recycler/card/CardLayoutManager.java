/*
 * Lays out up to four adapter items as a centered card stack: position 0 ends up on top at full
 * size, and each card beneath is shrunk by ten percent per level and shifted down by a fraction of
 * its height. Only the top card gets the touch listener, which starts an ItemTouchHelper swipe
 * when the finger goes down. That helper exists only after attachCardHelper has run, so cards laid
 * out earlier show but cannot be swiped. The helper attaches to the RecyclerView given to the
 * constructor.
 */
package com.syrabex.libservice.component.recycler.card;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.libservice.component.recycler.helper.RecyclerActionListener;
import com.syrabex.libservice.component.recycler.manager.ICardLayoutManager;

public class CardLayoutManager extends ICardLayoutManager {

  private final RecyclerView recyclerView;
  /**
   * Returns true for MOVE, which keeps those events away from ItemTouchHelper, and false for DOWN
   * and UP. On DOWN it first asks the helper to swipe this card's view holder.
   */
  private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_MOVE:
          return true;
        case MotionEvent.ACTION_DOWN:
          break;
        case MotionEvent.ACTION_UP:
          return false;
      }

      // Reached for DOWN and for actions other than MOVE and UP, so the DOWN branch below starts
      // the swipe.
      RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
      // 如果不是　move 事件
      if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
        //按下时自动调用“ItemTouchHelper.startSwipe()”让Item跟着用户手指滑动
        if (itemTouchHelper != null) {
          itemTouchHelper.startSwipe(viewHolder);
        }
      }
      //如果返回True。则ItemTouchHelper不会拿到MotionEvent
      //如果返回false。则ItemTouchHelper可以拿到MotionEvent，进行Item的滑动动画
      return false;
    }
  };

  /**
   * Stays null until attachCardHelper runs, which is why the touch listener checks it.
   */
  private ItemTouchHelper itemTouchHelper;

  public CardLayoutManager(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void attachCardHelper(RecyclerActionListener listener) {
    // The callback wraps the listener, so swipe results reach the list owner.
    itemTouchHelper = new ItemTouchHelper(new CardItemTouchHelperCallback(listener));
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  /**
   * 重新建立布局
   */
  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // 适配器为空或者是需要预布局的时候
    if (getItemCount() == 0 || state.isPreLayout()) {
      // 移除并回收所有的View
      removeAndRecycleAllViews(recycler);
      // Nothing is laid out for an empty adapter or during pre-layout.
      return;
    }

    //index 是层级关系。值越大的，越在最顶层。越值小的，层级越低(y轴 Z 方向的高度，模拟效果)
    detachAndScrapAttachedViews(recycler);

    //默认只显示4个
    // 防止item<4时数组越界
    int bottomPosition = Math.min(4, getItemCount());

    for (int i = 0; i < bottomPosition; i++) {
      // 获取children
      View childView = recycler.getViewForPosition(i);
      // 添加View
      addView(childView, 0);
      // 测量
      measureChildWithMargins(childView, 0, 0);

      //确定所有子View的位置
      int widthSpace = getWidth() - getDecoratedMeasuredWidth(childView);//计算高宽差距
      // Example: a parent 1080 wide and a card measuring 900 give widthSpace 180, so the card
      // spans 90 to 990.
      int heightSpace = getHeight() - getDecoratedMeasuredHeight(childView);
      //布局childView居中
      layoutDecoratedWithMargins(childView,
              widthSpace / 2,
              heightSpace / 2,
              widthSpace / 2 + getDecoratedMeasuredWidth(childView),
              heightSpace / 2 + getDecoratedMeasuredHeight(childView));
      // Position 3 uses i - 1 = 2, the same scale of 0.8 and shift of 2/18 of its height as
      // position 2. It stays hidden directly behind the third card until the top card leaves.
      if (i == 3) {
        // 第4个卡片与第3个重叠在其下方
        childView.setScaleX(1 - (float) (i - 1) * 0.1f);//缩小
        childView.setScaleY(1 - (float) (i - 1) * 0.1f);//缩小
        childView.setTranslationY((float) (i - 1) * 1.0f * childView.getMeasuredHeight() / 18);//y轴平移
        childView.setOnTouchListener(null);
      } else if (i > 0) {
        // Example: i = 1 gives scale 0.9 and a shift of height/18; i = 2 gives 0.8 and 2/18.
        childView.setScaleX(1 - (float) i * 0.1f);//缩小
        childView.setScaleY(1 - (float) i * 0.1f);//缩小
        childView.setTranslationY((float) i * 1.0f * childView.getMeasuredHeight() / 18);//y轴平移
        // Clearing matters because a recycled view may still carry the top card's listener.
        childView.setOnTouchListener(null);
      } else {
        //顶部层，设置最大，不需要做缩放和平移
        childView.setScaleX(1);//恢复所有属性
        childView.setScaleY(1);//恢复所有属性
        childView.setTranslationY(0);//恢复所有属性
        childView.setOnTouchListener(onTouchListener);
      }
    }
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    // Cards default to wrap_content in both directions.
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
  }

}
