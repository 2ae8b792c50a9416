/*
 * A ConstraintLayout whose drawing is clipped to a rounded rectangle, either with one radius for
 * all corners or with separate radii per corner read from XML attributes. onMeasure records the
 * measured size. draw rebuilds the clip path from that size on every draw and then lets the parent
 * draw the background and children inside it.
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
 * 可设置四个角为圆角的constraintLayout
 */

public class CornersConstraintLayout extends ConstraintLayout {

    /**
     * When above zero, this radius overrides all four per-corner radii below.
     */
    private float mCorners;
    private float mLeftTopCorner;
    private float mRightTopCorner;
    private float mRightBottomCorner;
    private float mLeftBottomCorner;
    /**
     * Set in onMeasure and used by draw as the clip bounds, so a draw before the first measure
     * clips to an empty rectangle.
     */
    private int mWidth;
    private int mHeight;


    public CornersConstraintLayout(Context context) {
        this(context,null);
    }

    public CornersConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CornersConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes come from the CornersLinearLayout styleable, and each radius defaults to
        // 0 when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornersLinearLayout);
        mCorners = typedArray.getDimension(R.styleable.CornersLinearLayout_corner, 0);
        mLeftTopCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_leftTopCorner, 0);
        mRightTopCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_rightTopCorner, 0);
        mRightBottomCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_rightBottomCorner,0);
        mLeftBottomCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_leftBottomCorner,0);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        RectF rectF = new RectF(0,0,mWidth,mHeight);
        if(mCorners > 0){
            path.addRoundRect(rectF, mCorners,mCorners,Path.Direction.CCW);
        }else{
            // Each corner needs an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left. For example, leftTop 8 with the rest at 0 rounds only the
            // top-left corner.
            float[] corner = new float[]{mLeftTopCorner, mLeftTopCorner, mRightTopCorner, mRightTopCorner,
                    mRightBottomCorner, mRightBottomCorner, mLeftBottomCorner, mLeftBottomCorner};
            path.addRoundRect(rectF, corner, Path.Direction.CCW);
        }
        // Clipping before super.draw keeps the background, children and foreground all inside the
        // rounded shape.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        setMeasuredDimension(mWidth, mHeight);
    }
}
