/*
 * Glide bitmap transformation that clips an image to a rectangle whose four corners can each have
 * their own radius. transform first makes sure the source is ARGB_8888, copying it into a pooled
 * bitmap if not. It then paints the source through a BitmapShader along a rounded-rect path into a
 * cleared pooled bitmap, so pixels outside the corners stay transparent. equals, hashCode and
 * updateDiskCacheKey all derive from the four radii, so Glide's caches keep results for different
 * radii apart.
 */
package com.syrabex.libbase.utils.glide;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundTransformation extends BitmapTransformation {

    /**
     * Part of ID and so of the disk cache key; changing it stops new output from matching entries
     * cached under the old value.
     */
    private static final int VERSION = 1;
    private static final String ID = "com.syrabex.libbase.utils.glide.RoundTransformation." + VERSION;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    public RoundTransformation(int radius) {
        this(radius, radius, radius, radius);
    }

    public RoundTransformation(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        super();
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = getAlphaSafeBitmap(pool, toTransform);
        int width = source.getWidth();
        int height = source.getHeight();
        // Pooled bitmaps may hold old pixels, which is why the canvas is cleared before drawing.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        // CLAMP never takes effect in practice, because the path lies within the source bounds.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        RectF rectF = new RectF(0, 0, width, height);
        Path path = new Path();
        // Path takes x,y radius pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. For example, (8,8,0,0) passed to the constructor rounds only the top
        // corners.
        float[] radii = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        path.addRoundRect(rectF, radii, Path.Direction.CW);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, which falls through to false.
        if (obj instanceof RoundTransformation) {
            RoundTransformation other = (RoundTransformation) obj;
            return other.leftTopRadius == leftTopRadius &&
                    other.rightTopRadius == rightTopRadius &&
                    other.leftBottomRadius == leftBottomRadius &&
                    other.rightBottomRadius == rightBottomRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each radius adds radius*1000 regardless of corner, so (10,0,0,0) and (0,10,0,0) both
        // hash to 357709727, and equals tells them apart.
        return 357699727 + leftTopRadius * 1000 + rightTopRadius * 1000 + leftBottomRadius * 1000 + rightBottomRadius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the radii in the order top-left, top-right, bottom-left,
        // bottom-right, encoded with Glide's key charset.
        messageDigest.update((ID + leftTopRadius + rightTopRadius + leftBottomRadius + rightBottomRadius).getBytes(Key.CHARSET));
    }

    private static Bitmap getAlphaSafeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap maybeAlphaSafe) {
        // An ARGB_8888 input is returned as is, with no copy.
        if (Bitmap.Config.ARGB_8888.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }

        // Other configs, such as RGB_565 with no alpha channel, are redrawn into a pooled
        // ARGB_8888 bitmap so the transparent corners can be stored.
        Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(argbBitmap);
        canvas.drawBitmap(maybeAlphaSafe, 0, 0, null);
        return argbBitmap;
    }

    @Override
    public String toString() {
        return "RoundTransformation{" +
                "leftTopRadius=" + leftTopRadius +
                ", rightTopRadius=" + rightTopRadius +
                ", leftBottomRadius=" + leftBottomRadius +
                ", rightBottomRadius=" + rightBottomRadius +
                "} " + super.toString();
    }
}
