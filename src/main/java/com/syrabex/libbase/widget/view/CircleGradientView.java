package com.syrabex.libbase.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 圆形，从上到下由起始色渐变到结束色；改颜色后调用 {@link #updateGradient()} 生效
 */
public class CircleGradientView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @ColorInt
    private int mStartColor = Color.WHITE;
    @ColorInt
    private int mEndColor = Color.WHITE;

    public CircleGradientView(Context context) {
        super(context);
    }

    public CircleGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartColor(@ColorInt int startColor) {
        mStartColor = startColor;
    }

    public void setEndColor(@ColorInt int endColor) {
        mEndColor = endColor;
    }

    /**
     * 按当前颜色重建渐变并重绘
     */
    public void updateGradient() {
        mPaint.setShader(createShader(getHeight()));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaint.setShader(createShader(h));
    }

    private Shader createShader(int height) {
        return new LinearGradient(0, 0, 0, Math.max(height, 1), mStartColor, mEndColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
