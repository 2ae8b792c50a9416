package com.syrabex.libbase.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 圆角矩形边框，边框颜色从左到右渐变
 */
public class GradientBorderDrawable extends android.graphics.drawable.Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mBorderWidth;
    private int[] mColors;
    private float mRadius;

    public GradientBorderDrawable(int borderWidth) {
        mBorderWidth = borderWidth;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWidth);
    }

    public void setGradientColors(int[] colors) {
        mColors = colors;
        updateShader(getBounds());
        invalidateSelf();
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShader(bounds);
    }

    private void updateShader(Rect bounds) {
        if (mColors != null && mColors.length > 1) {
            mPaint.setShader(new LinearGradient(bounds.left, 0, bounds.right, 0, mColors, null, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            if (mColors != null && mColors.length == 1) {
                mPaint.setColor(mColors[0]);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The stroke is centred on the path, so the rect is inset by half the width to stay inside.
        float half = mBorderWidth / 2f;
        mRect.set(getBounds());
        mRect.inset(half, half);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
