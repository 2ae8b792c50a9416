/*
 * Draws a fixed progress bar: a half-transparent black rounded rectangle over the whole measured
 * area, then a white one over its left 80 percent. onMeasure sizes both rectangles and onDraw only
 * paints them, so a draw before the first measure paints zero-sized shapes.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;

/**
 * 关于心愿完成度的 View
 */
public class WishAboutCompletedView extends View {

    private Paint mPaint;
    private RectF mRectBottom;
    private RectF mRectTop;

    /**
     * Corner radius shared by both bars, fixed at 8dp at construction.
     */
    private int mRadius;

    public WishAboutCompletedView(Context context) {
        this(context,null);
    }

    public WishAboutCompletedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRadius = SizeUtils.dp2px(8);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRectBottom = new RectF();
        mRectTop = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both bars share one Paint, so its colour is set before each draw call.
        mPaint.setColor(Color.parseColor("#80000000"));
        canvas.drawRoundRect(mRectBottom,mRadius,mRadius,mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        canvas.drawRoundRect(mRectTop,mRadius,mRadius,mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width =  MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Needs MarginLayoutParams from the parent; any other layout params type makes this cast
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int margin = layoutParams.leftMargin + layoutParams.rightMargin;
        // Example: a 400px spec with 16px margins on each side gives 368px.
        width = (width - margin);
        setMeasuredDimension(width, height);
        mRectBottom.left = 0;
        mRectBottom.top = 0;
        mRectBottom.right = width;
        mRectBottom.bottom = height;
        mRectTop.left = 0;
        mRectTop.top = 0;
        // The integer division runs first, so the width is cut to whole tenths: 368 gives 36 * 8 =
        // 288px, and 95 gives 72px rather than 76.
        mRectTop.right = width / 10 * 8;
        mRectTop.bottom = height;
    }
}
