/*
 * Rounds the corners of a bitmap, each with its own radius. transform makes sure the source is
 * ARGB_8888, builds a rounded-rectangle path over the whole bitmap and fills it through a
 * BitmapShader into a cleared pooled bitmap of the same size. equals, hashCode and
 * updateDiskCacheKey are built from the four radii (plus ID for the disk key), so Glide keys its
 * caches on the corner settings.
 */
package com.syrabex.libbase.utils.image.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class RoundTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    /**
     * The version suffix goes into the disk cache key; raising VERSION stops results from earlier
     * versions being reused.
     */
    private static final String ID = "com.symeto.libbase.utils.image.glide.transformation.RoundTransformation." + VERSION;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    /**
     * Uses one radius for all four corners; MyGlideExtension.round and the two-argument blurRound
     * use this form.
     */
    public RoundTransformation(int roundingRadius) {
        this(roundingRadius, roundingRadius, roundingRadius, roundingRadius);
    }

    public RoundTransformation(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
    }

    /**
     * A source already in ARGB_8888 is returned as is. Any other config, such as the RGB_565
     * default from MyGlideModel, is copied into a pooled ARGB_8888 bitmap so the shader reads
     * pixels in a format that has alpha.
     */
    private static Bitmap getAlphaSafeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap maybeAlphaSafe) {
        if (Bitmap.Config.ARGB_8888.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        } else {
            Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(argbBitmap);
            canvas.drawBitmap(maybeAlphaSafe, 0.0F, 0.0F, null);
            return argbBitmap;
        }
    }

    @Override
    public String toString() {
        return "RoundTransformation{leftTopRadius=" + leftTopRadius + ", rightTopRadius=" + rightTopRadius + ", leftBottomRadius=" + leftBottomRadius + ", rightBottomRadius=" + rightBottomRadius + "} " + super.toString();
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = getAlphaSafeBitmap(pool, toTransform);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Turns the alpha flag on so that pixels outside the path can be transparent.
        result.setHasAlpha(true);
        Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, (float) width, (float) height);
        Path path = new Path();
        // addRoundRect takes x/y radius pairs clockwise from the top-left, so the pairs go
        // left-top, right-top, right-bottom, left-bottom; in the constructor, left-bottom comes
        // before right-bottom. Each corner uses the same x and y radius, which gives circular
        // arcs.
        float[] rids = new float[]{(float)leftTopRadius, (float)leftTopRadius, (float) rightTopRadius, (float) rightTopRadius, (float) rightBottomRadius, (float) rightBottomRadius, (float) leftBottomRadius, (float) leftBottomRadius};
        path.addRoundRect(rect, rids, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        // Clearing first wipes whatever a reused pool bitmap still holds, so only the path area is
        // painted and the rest stays transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundTransformation) {
            RoundTransformation other = (RoundTransformation) o;
            return other.leftTopRadius == leftTopRadius && other.rightTopRadius == rightTopRadius && other.leftBottomRadius == leftBottomRadius && other.rightBottomRadius == rightBottomRadius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 2118769696 + leftTopRadius * 1000 + rightTopRadius * 1000 + leftBottomRadius * 1000 + rightBottomRadius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key is ID followed by the four radii as decimal text, in the constructor's
        // order.
        messageDigest.update((ID + leftTopRadius + rightTopRadius + leftBottomRadius + rightBottomRadius).getBytes(Key.CHARSET));
    }
}
