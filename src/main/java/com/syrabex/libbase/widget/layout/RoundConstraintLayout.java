/*
 * Clips everything this ConstraintLayout draws, children included, to a rounded rectangle sized
 * from its last measure. Radii are read once from styled attributes in the constructor, and a
 * positive uniform corner overrides the four per-corner values.
 */
package com.syrabex.libbase.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrabex.libbase.R;

/**
 * 自定义圆角ConstraintLayout
 */
public class RoundConstraintLayout extends ConstraintLayout {
    /**
     * 统一的圆角，大于0时使用
     */
    private float mCorners;

    /**
     * 左上角圆角
     */
    private float mLeftTopCorner;

    /**
     * 右上角圆角
     */
    private float mRightTopCorner;

    /**
     * 右下角圆角
     */
    private float mRightBottomCorner;

    /**
     * 左下角圆角
     */
    private float mLeftBottomCorner;

    /**
     * Written by onMeasure and read by draw to size the clip rect.
     */
    private int mWidth;
    private int mHeight;


    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each attribute defaults to 0, so with none set the corners stay square.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout);
        mCorners = typedArray.getDimension(R.styleable.RoundConstraintLayout_corner, 0);
        mLeftTopCorner = typedArray.getDimension(R.styleable.RoundConstraintLayout_leftTopCorner, 0);
        mRightTopCorner = typedArray.getDimension(R.styleable.RoundConstraintLayout_rightTopCorner, 0);
        mRightBottomCorner = typedArray.getDimension(R.styleable.RoundConstraintLayout_rightBottomCorner, 0);
        mLeftBottomCorner = typedArray.getDimension(R.styleable.RoundConstraintLayout_leftBottomCorner, 0);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // A new path is built on every draw.
        Path path = new Path();
        RectF rectF = new RectF(0, 0, mWidth, mHeight);

        // With corner 8dp all four corners get 8dp whatever the per-corner values; with corner 0
        // and only leftTopCorner 10dp, just the top-left is rounded.
        if (mCorners > 0) {
            path.addRoundRect(rectF, mCorners, mCorners, Path.Direction.CCW);
        } else {
            // x and y radius per corner, in Path order clockwise from top-left.
            float[] radii = new float[8];
            radii[0] = radii[1] = mLeftTopCorner;
            radii[2] = radii[3] = mRightTopCorner;
            radii[4] = radii[5] = mRightBottomCorner;
            radii[6] = radii[7] = mLeftBottomCorner;

            path.addRoundRect(rectF, radii, Path.Direction.CCW);
        }

        // Clipping before super.draw cuts the background, content and children alike.
        canvas.clipPath(path);

        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Passes the measured size back unchanged.
        setMeasuredDimension(mWidth, mHeight);
    }
}
