/*
 * Adds a fixed gap below every RecyclerView item and no offset on the other sides.
 */
package com.syrabex.appuser.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IncomeReportItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, written to outRect.bottom for every item, including the last.
     */
    private int bottomSpacing;

    public IncomeReportItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Resets the other sides to 0 after super, so only the bottom offset applies.
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = bottomSpacing;
    }

}
