/*
 * Draws a span's text with a linear-gradient shader set on the paint instead of a flat color, and
 * reports the text width and the paint's font metrics for layout. getSize stores the width in
 * mSize, which draw reads in the mode other than 0, so measuring must come before drawing.
 */
package com.syrabex.libbase.utils.text.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 将文字用线性渐变填充显示
 */
public class LinearGradientFontSpan extends ReplacementSpan {
    /**
     * Holds the start and end colors given to the three-argument constructor or the setters; the
     * mode 0 gradient is built from this array.
     */
    private int[] mColors = new int[2];

    /**
     * 0 draws with the two stored colors; any other value uses a fixed red, black, yellow
     * gradient.
     */
    private int mode;
    private int mSize;

    @ColorInt
    private int mStartColor;
    @ColorInt
    private int mEndColor;

    public LinearGradientFontSpan(int mode) {
        this.mode = mode;
    }

    public LinearGradientFontSpan(int mode, @ColorInt int startColor, @ColorInt int endColor) {
        this.mode = mode;

        mColors[0] = startColor;
        mColors[1] = endColor;
        mStartColor = startColor;
        mEndColor = endColor;
    }

    public void setStartColor(@ColorInt int startColor) {
        mStartColor = startColor;
        mColors[0] = startColor;
    }

    public void setEndColor(@ColorInt int endColor) {
        mEndColor = endColor;
        mColors[1] = endColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // A new shader is built on each draw, in canvas coordinates independent of x: mode 0 runs
        // down from y 0 to 180 and repeats; otherwise it runs from x mSize back to 0, putting red
        // at the measured width, black halfway and yellow at 0.
        paint.setShader(mode == 0 ? new LinearGradient(0, 0, 0, 180, mColors, null, Shader.TileMode.REPEAT)
                : new LinearGradient(mSize, 0, 0, 0, new int[]{Color.RED, Color.BLACK, Color.YELLOW}, new float[]{0.f, 0.5f, 1.f}, Shader.TileMode.REPEAT));
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        mSize = Math.round(paint.measureText(text, start, end));
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = metricsInt.top;
            fm.ascent = metricsInt.ascent;
            fm.descent = metricsInt.descent;
            fm.bottom = metricsInt.bottom;
        }
        return mSize;
    }
}
