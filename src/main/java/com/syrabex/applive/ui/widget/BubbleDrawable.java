/*
 * Draws a translucent speech bubble sized to the canvas clip bounds: a rounded body with a
 * downward-pointing triangular tail centred under it. Both shapes use the single paint set in the
 * constructor.
 */
package com.syrabex.applive.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class BubbleDrawable extends Drawable {
    private final Paint paint;

    public BubbleDrawable() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#66FF2794"));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float w = canvas.getClipBounds().width();
        float h = canvas.getClipBounds().height();
        // The tail is an equilateral triangle with a 16dp base, so its height is 8dp times
        // sqrt(3), about 13.9dp. The body takes the remaining height, and its corner radius is a
        // fifth of the full height, e.g. 20px for a 100px canvas.
        float r = h / 5;
        float yIndent = (float) (SizeUtils.dp2px(8) * Math.sqrt(3));
        float xIndent = SizeUtils.dp2px(8);

        RectF background = new RectF(0, 0, w, h - yIndent);
        canvas.drawRoundRect(background, r, r, paint);

        Path path = new Path();
        // The tail's base sits on the body's bottom edge, 8dp either side of the centre, and its
        // tip touches the canvas bottom.
        path.moveTo(w / 2 - xIndent, h - yIndent);
        path.lineTo(w / 2 + xIndent, h - yIndent);
        path.lineTo(w / 2, h);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
