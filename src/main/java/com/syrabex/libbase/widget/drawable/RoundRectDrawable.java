/*
 * Paints a rounded-rectangle frame: the bounds are filled with a rounded rect in a solid color or
 * horizontal gradient, then an inset rounded rect is erased, leaving a band as wide as each inset.
 * Setters only store values; draw builds the paths, shader and layer rectangle from them and
 * reuses these while the bounds size stays the same.
 */
package com.syrabex.libbase.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 圆角Drawable
 * </pre>
 */


public class RoundRectDrawable extends Drawable {

    private Paint paint;

    /**
     * Eight values, an x and y radius per corner in Path order from top-left clockwise; when
     * non-null it replaces radius for both paths.
     */
    public float[] cornerRadii;

    /**
     * 内间距
     */
    public int insetLeft = 0, insetRight = 0, insetTop = 0, insetBottom = 0;
    /**
     * 圆角
     */
    public float radius = 0;
    private int color;
    private int[] gradientColors;
    private Shader gradientShader;

    Path outerPath = new Path();
    Path innerPath = new Path();
    private RectF layerBounds;
    /**
     * Null until the first draw, so the first draw always builds the paths.
     */
    private Integer lastWidth, lastHeight;

    public RoundRectDrawable(int insets) {
        this(insets, insets, insets, insets);
    }

    public RoundRectDrawable(int insetLeft, int insetRight, int insetTop, int insetBottom) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetTop = insetTop;
        this.insetBottom = insetBottom;
    }

    public void setColor(int color){
        this.color = color;
        paint.setColor(color);
    }

    /**
     * The gradient is created only inside draw when the size changes; once set on the paint, the
     * shader is drawn instead of the plain color.
     */
    public void setGradientColors(int[] gradientColors){
        this.gradientColors = gradientColors;
    }

    public void setCornerRadii(@Nullable float[] radii) {
        this.cornerRadii = radii;
    }
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();

        // A second draw at the same size, e.g. 100x50 twice, reuses the paths; the paths start at
        // (0,0) and ignore the bounds offset.
        if (lastWidth == null || lastHeight == null || lastWidth != width || lastHeight != height) {
            outerPath.reset();
            innerPath.reset();
            if (cornerRadii != null) {
                outerPath.addRoundRect(0f, 0f, width, height, cornerRadii, Path.Direction.CW);
                // With 100x50 bounds and insets of 4 this is (4,4,96,46), leaving a 4px band on
                // each side with the same radii as the outer path.
                innerPath.addRoundRect(insetLeft, insetTop, width - insetRight, height - insetBottom, cornerRadii, Path.Direction.CW);
            } else {
                outerPath.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW);
                innerPath.addRoundRect(insetLeft, insetTop, width - insetRight, height - insetBottom, radius, radius, Path.Direction.CW);
            }

            if (gradientColors != null) {
                gradientShader = new LinearGradient(0f, 0f, width, 0, gradientColors, null, Shader.TileMode.REPEAT);
                paint.setShader(gradientShader);
            }

            layerBounds = new RectF(0, 0, width, height);
            lastWidth = width;
            lastHeight = height;
        }


        // The offscreen layer makes the CLEAR below erase only the fill drawn here, not what is
        // already on the canvas.
        int count = canvas.saveLayer(layerBounds, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(outerPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(innerPath, paint);
        // Resets the mode so the next draw's outer fill paints normally.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }


}
