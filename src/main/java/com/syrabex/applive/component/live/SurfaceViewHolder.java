/*
 * Hosts at most one SurfaceView, created lazily. createSurfaceView reuses the current surface, or
 * else clears all children and adds a new one. cleanSurfaceView removes the surface and any other
 * children. Detaching drops only the reference, so the next create after reattachment replaces the
 * leftover child.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 承载SurfaceView的容器
 */
public class SurfaceViewHolder extends FrameLayout {

    private SurfaceView surfaceView;

    public SurfaceViewHolder(@NonNull Context context) {
        this(context, null);
    }

    public SurfaceViewHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SurfaceViewHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 移出SurfaceView
     */
    public SurfaceView cleanSurfaceView() {
        // The return value is always null.
        if (surfaceView != null) {
            removeView(surfaceView);
            surfaceView = null;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }
        return null;
    }

    /**
     * 创建SurfaceView
     */
    public SurfaceView createSurfaceView() {
        if (surfaceView == null) {
            surfaceView = new SurfaceView(getContext());
            // Other children are removed so the new surface is the only child.
            if (getChildCount() > 0) {
                removeAllViews();
            }
            addView(surfaceView);
        }
        return surfaceView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The child stays in the layout; only the reference is cleared.
        surfaceView = null;
    }
}
