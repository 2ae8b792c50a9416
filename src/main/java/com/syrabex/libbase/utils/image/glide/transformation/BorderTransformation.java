/*
 * Crops an image into a circle and draws a ring on its edge. circleCrop cuts a centred square,
 * paints it through a BitmapShader as a filled circle and strokes mBorderPaint on top. The output
 * size comes only from the source, not from outWidth or outHeight. equals, hashCode and
 * updateDiskCacheKey all use the border width and the paint color.
 */
package com.syrabex.libbase.utils.image.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 带边框的图片，圆形
 */
public class BorderTransformation extends BitmapTransformation {

    /**
     * This ID does not depend on the width or colour; those are added to the keys separately.
     */
    private final String ID = "com.bumptech.glide.transformations.FillSpace";
    /**
     * updateDiskCacheKey writes these bytes ahead of the width and the color.
     */
    private final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    //边框画笔
    private Paint mBorderPaint;
    //边框宽度
    private int mBorderWidth;

    public BorderTransformation() {
        // The default border is 1 dp converted to pixels, in white.
        this(SizeUtils.dp2px(1), Color.WHITE);
    }

    public BorderTransformation(int width) {
        this(width, Color.WHITE);
    }


    public BorderTransformation(int width, int color) {
        super();

        mBorderWidth = width;

        mBorderPaint = new Paint();//声明画笔
        mBorderPaint.setColor(color);//设置颜色
        mBorderPaint.setDither(true);//设置图像颤动
        mBorderPaint.setAntiAlias(true);//设置抗锯齿
        mBorderPaint.setStyle(Paint.Style.STROKE);//设置空心
        // A stroke is centred on its path, so circleCrop moves the ring inward by half this width.
        mBorderPaint.setStrokeWidth(mBorderWidth);//设置消空画笔宽度
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderTransformation)) return false;
        BorderTransformation other = (BorderTransformation) o;
        return mBorderWidth == other.mBorderWidth
                && mBorderPaint.getColor() == other.mBorderPaint.getColor();
    }

    @Override
    public int hashCode() {
        return 722809441 ^ (31 * mBorderWidth + mBorderPaint.getColor());
    }

    /**
     * 裁剪圆形
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Example: a 200x100 source with a 6 px border gives size 100 - 3 = 97, x = (200 - 97) / 2
        // = 51 and y = 1, so a 97x97 square is taken from the middle.
        int size = Math.min(source.getWidth(), source.getHeight()) - mBorderWidth / 2;
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The shader clamps at the square's edges, and the circle of radius size / 2 touches all
        // four sides of the square.
        canvas.drawCircle(r, r, r, paint);

        if (mBorderPaint != null) {
            // With r = 48.5 and a 6 px stroke, the ring is centred at 45.5 and spans 42.5 to 48.5,
            // so it ends right at the circle's edge.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the width as the first int and the color as the second.
        messageDigest.update(ByteBuffer.allocate(8).putInt(mBorderWidth)
                .putInt(mBorderPaint.getColor()).array());
    }
}
