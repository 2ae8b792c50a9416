/*
 * RecyclerView that keeps only the top fading edge. It returns the parent's top strength unchanged
 * and reports zero for the bottom, so no fade is drawn along the lower edge.
 */
package com.syrabex.libservice.component.recycler.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 关闭底部渐变效果,只保留顶部渐变
 */
public class TopFadingRecyclerView extends RecyclerView {
    public TopFadingRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public TopFadingRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopFadingRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // A strength of zero at all times disables the bottom fade, even when more content lies
        // below the visible area.
        return 0;
    }
}
