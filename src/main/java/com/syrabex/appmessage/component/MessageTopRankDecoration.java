package com.syrabex.appmessage.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description: 消息页 榜单样式
 */
public class MessageTopRankDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so such a
        // view gets the middle-item insets.
        int pos = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;

        // The first item gets a 15dp leading gap and every later item 14dp, which also serves as
        // the gap between neighbours.
        if (pos == 0) {
            outRect.left = SizeUtils.dp2px(15);
        } else {
            outRect.left = SizeUtils.dp2px(14);
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // Only the last item gets a 15dp trailing gap. With no adapter attached, right keeps
            // whatever value outRect already had.
            if (pos == adapter.getItemCount() - 1) {
                outRect.right = SizeUtils.dp2px(15);
            } else {
                outRect.right = 0;
            }
        }
    }
}
