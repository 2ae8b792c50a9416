/*
 * Draws a colored vertical line behind a RecyclerView's items, through the horizontal centre of
 * the spacer view in the first visible item. The constructor's type picks the paint color once.
 * onDraw recomputes the line on every draw from screen positions. It starts the line at the first
 * item's spacer top when the list sits at its top, and at the top of the canvas otherwise.
 */
package com.syrabex.appuser.component;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;

public class DetailRecycleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Color types accepted by the constructor; any other value leaves the Paint with its default
     * color.
     */
    public static final int TYPE_GREEN = 0;
    public static final int TYPE_GOLD = 1;
    public static final int TYPE_ORANGE = 2;
    public static final int TYPE_PINK = 3;
    public static final int TYPE_BLUE = 4;
    private Paint paint;
    /**
     * Kept across draws, so when the first child is not a RelativeLayout, the spacer found on an
     * earlier draw is used again.
     */
    private View spacerView;
    /**
     * Reused buffers for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    private int[] spacerLocation = new int[2];
    private int[] rootLocation = new int[2];

    public DetailRecycleItemDecoration(int type) {
        applyColorType(type);
    }

    private void applyColorType(int type) {
        paint = new Paint();
        //画笔粗度
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setAntiAlias(true);

        switch (type) {
            case TYPE_GREEN:
                paint.setColor(Color.parseColor("#FF67BF60"));
                break;
            case TYPE_GOLD:
                paint.setColor(Color.parseColor("#FFC7AE36"));
                break;
            case TYPE_ORANGE:
                paint.setColor(Color.parseColor("#FFFFAF00"));
                break;
            case TYPE_PINK:
                paint.setColor(Color.parseColor("#FFEA759B"));
                break;
            case TYPE_BLUE:
                paint.setColor(Color.parseColor("#FF50D1ED"));
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no children there is no spacer to measure, so nothing is drawn.
        if (parent.getChildCount()<=0){
            return;
        }
        parent.getLocationOnScreen(rootLocation);
        View child = parent.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
        // The spacer is looked up only when the first item is a RelativeLayout.
        if (child instanceof RelativeLayout){
            spacerView = child.findViewById(R.id.spacer);
            spacerView.getLocationOnScreen(spacerLocation);
        }

        int rootTop = rootLocation[1];
        int spacerTop = spacerLocation[1];
        if (spacerView==null) return;
        // 首项的 spacer 完整可见时从 spacer 顶部画线，否则从列表顶部画起
        if (spacerTop >=rootTop && viewHolder.getLayoutPosition()==0){
            // x is the spacer's left within its parent plus half its measured width, so left 20
            // and width 8 give x 24. The line runs down to the parent's bottom.
            c.drawLine(
                    spacerView.getLeft()+spacerView.getMeasuredWidth()/2,
                    spacerView.getTop(),
                    spacerView.getLeft()+spacerView.getMeasuredWidth()/2,
                    parent.getBottom(),
                    paint);
        }else {
            // The line starts at y 0 here, so it spans the whole visible height whenever the first
            // item is scrolled away.
            c.drawLine(
                    spacerView.getLeft()+spacerView.getMeasuredWidth()/2,
                    0,
                    spacerView.getLeft()+spacerView.getMeasuredWidth()/2,
                    parent.getBottom(),
                    paint);
        }


    }
}
