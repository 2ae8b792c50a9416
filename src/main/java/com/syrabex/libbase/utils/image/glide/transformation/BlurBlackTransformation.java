/*
 * Blurs an image behind a color mask. transform draws a down-scaled copy, paints maskColor over it
 * and runs FastBlur on the result. equals, hashCode and updateDiskCacheKey all derive from radius,
 * sampling and maskColor, so Glide can cache and reuse the output for each setting.
 */
package com.syrabex.libbase.utils.image.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class BlurBlackTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    /**
     * The version suffix is part of the disk cache key, so changing VERSION makes earlier cached
     * results unreachable.
     */
    private static final String ID = "com.symeto.libbase.utils.image.glide.transformation.BlurBlackTransformation." + VERSION;
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;
    private static int DEFAULT_MASK_COLOR = 0x80000000;

    private int radius;
    private int sampling;
    private int maskColor;

    public BlurBlackTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING, DEFAULT_MASK_COLOR);
    }

    public BlurBlackTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING, DEFAULT_MASK_COLOR);
    }

    public BlurBlackTransformation(int radius, int sampling) {
        this(radius, sampling, DEFAULT_MASK_COLOR);
    }

    public BlurBlackTransformation(int radius, int sampling, int maskColor) {
        this.radius = radius;
        this.sampling = sampling;
        this.maskColor = maskColor;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 400x300 bitmap with sampling 8 gives a 50x37 target, because integer division
        // drops the remainder.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at 0,0 and land
        // inside the small bitmap; the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // The mask goes on before the blur, so its color is blurred together with the image.
        canvas.drawColor(maskColor);

        // Passing true lets FastBlur work on the pooled bitmap in place; the output stays at the
        // reduced size and is not scaled back up here.
        bitmap = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, radius, true);

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurBlackTransformation) {
            BlurBlackTransformation other = (BlurBlackTransformation) o;
            return other.radius == radius && other.sampling == sampling
                    && other.maskColor == maskColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2133685398 + radius * 1000 + sampling * 10
                + maskColor;
    }

    @Override
    public String toString() {
        return "BlurBlackTransformation(radius=" + radius + ", sampling="
                + sampling + ", maskColor=" + maskColor + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling + maskColor).getBytes(Key.CHARSET));
    }
}
