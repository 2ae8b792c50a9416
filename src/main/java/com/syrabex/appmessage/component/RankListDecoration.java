package com.syrabex.appmessage.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description: 榜单样式
 */
public class RankListDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);

        // Even positions are taken as the left column of a two-column grid and get a 7dp gap on
        // their right.
        if (pos % 2 == 0) {
            outRect.right = SizeUtils.dp2px(7);
        } else {
            outRect.right = 0;
        }

        // The first two positions form the top row and get 15dp above them. Every later row gets
        // 7dp.
        if (pos <= 1) {
            outRect.top = SizeUtils.dp2px(15);
        } else {
            outRect.top = SizeUtils.dp2px(7);
        }

        outRect.left = 0;

        // The last three positions get a 15dp bottom gap. For example, with 10 items, positions 7,
        // 8 and 9 get it.
        if (parent.getAdapter() != null && pos >= parent.getAdapter().getItemCount() - 3) {
            outRect.bottom = SizeUtils.dp2px(15);
        } else {
            outRect.bottom = 0;
        }
    }
}
