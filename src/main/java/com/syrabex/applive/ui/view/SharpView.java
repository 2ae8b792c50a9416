/*
 * Draws a small filled triangle, 10 by 6 dp, in the colour from the live_color attribute (black by
 * default). The live_reverse attribute flips it: reversed, it points down with its base along the
 * top edge; otherwise it points up with its base along the bottom. The measured size is always the
 * fixed triangle size, whatever the parent asks for.
 */
package com.syrabex.applive.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;

public class SharpView extends View {

    private int color;
    private boolean isReverse;
    private int mWidth = 0;
    private int mHeight = 0;
    private Path mPath;
    private Paint mPaint;

    public SharpView(Context context) {
        this(context, null);
    }

    @SuppressLint("CustomViewStyleable")
    public SharpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initView because initView sets the paint colour from color.
        // The TypedArray is recycled once both values are read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiveSharpView);
        color = ta.getColor(R.styleable.LiveSharpView_live_color, Color.BLACK);
        isReverse = ta.getBoolean(R.styleable.LiveSharpView_live_reverse, false);

        ta.recycle();

        initView();
    }

    private void initView() {
        mWidth = SizeUtils.dp2px(10);
        mHeight = SizeUtils.dp2px(6);

        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reversed: base on the top edge and apex at the bottom centre. Otherwise: base on the
        // bottom edge and apex at the top centre.
        if (isReverse) {
            mPath.moveTo(0, 0);
            mPath.lineTo(mWidth, 0);
            mPath.lineTo(mWidth / 2f, mHeight);
        } else {
            mPath.moveTo(0, mHeight);
            mPath.lineTo(mWidth, mHeight);
            mPath.lineTo(mWidth / 2f, 0);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * The layout specs are overridden so the view is exactly mWidth by mHeight px, which matches
     * the coordinates used by the path.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }
}
