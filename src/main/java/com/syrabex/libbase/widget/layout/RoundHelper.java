/*
 * Keeps a corner radius for a host view and clips a canvas to a rounded rect matching the view's
 * measured size. The constructor reads the radius and gives a ViewGroup without a background a
 * transparent one; the host calls clipCanvas from onDraw, and setRadius drops the cached radii and
 * invalidates so the next clip uses the new value.
 */
package com.syrabex.libbase.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.R;

/**
 * 圆角帮助类
 */
public class RoundHelper {
    private View view;
    private float[] cornerRadii;
    private float radius;

    private Path clipPath;
    private RectF bounds;

    public RoundHelper(View view, AttributeSet attrs) {
        this.view = view;
        loadAttributes(attrs);
        initView();
    }

    /**
     * 加载属性
     */
    private void loadAttributes(AttributeSet attrs) {
        // With no attributes the radius stays 0 and the corners stay square.
        if (attrs == null) {
            return;
        }

        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundHelper);
        // Defaults to 5dp in pixels when the attribute is absent.
        radius = a.getDimension(R.styleable.RoundHelper_radius, SizeUtils.dp2px(5));
        a.recycle();

        setRadius(radius);
    }

    /**
     * 创建 clipPath
     */
    private Path buildPath() {
        if (clipPath == null) {
            clipPath = new Path();
        }
        clipPath.reset();

        // Rebuilt from radius after setRadius clears it; clipPath is reused across draws.
        if (this.cornerRadii == null) {
            this.cornerRadii = new float[]{
                    radius, radius, radius, radius,
                    radius, radius, radius, radius};
        }

        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        return clipPath;
    }

    private void initView() {
        bounds = new RectF();
        // An existing background is kept.
        if (view instanceof ViewGroup && view.getBackground() == null) {
            // 透明背景，使 ViewGroup 执行 onDraw
            view.setBackgroundColor(0x00FFFFFF);
        }
    }

    public void clipCanvas(Canvas canvas) {
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        bounds.top = 0;
        bounds.left = 0;
        bounds.right = w;
        bounds.bottom = h;
        canvas.clipPath(buildPath());
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.cornerRadii = null;
        view.invalidate();
    }
}
