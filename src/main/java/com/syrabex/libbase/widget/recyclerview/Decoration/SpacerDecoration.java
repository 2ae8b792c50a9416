package com.syrabex.libbase.widget.recyclerview.Decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 列表项之间的间隔（第一项前不加），方向跟随 LinearLayoutManager
 */
public class SpacerDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    private SpacerDecoration(int space) {
        this.space = space;
    }

    /**
     * @param spaceDp 间隔，单位 dp
     */
    public static SpacerDecoration create(int spaceDp) {
        return new SpacerDecoration(SizeUtils.dp2px(spaceDp));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        if (position < spanCount) {
            return;
        }
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
