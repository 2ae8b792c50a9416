/*
 * Bitmap helpers for scaling, cropping, rotating, mirroring, capturing views and writing images to
 * files. Path-based zooming first reads only the image bounds, then decodes the pixels and hands
 * the decoded bitmap to the in-memory bitmapZoom, which recycles it once a scaled copy exists;
 * pathZoom then saves that result under a new name. Methods with an auto-free flag recycle the
 * source only when a distinct output object came back, so the returned bitmap is never recycled
 * there. Every file write ends in the four-argument saveBitmap.
 */
package com.syrabex.libbase.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 处理图片的工具类
 */
public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Pixel bounds for callers to pass as maxWidth and maxHeight to bitmapZoom or pathZoom.
     */
    public static final int MAX_WIDTH = 720;
    public static final int MAX_HEIGHT = 720;

    public static final int MAX_WIDTH_PHOTO = 1080;
    public static final int MAX_HEIGHT_PHOTO = 1080;

    public static final int MAX_WIDTH_ID_CARD = 900;
    public static final int MAX_HEIGHT_ID_CARD = 564;

    public static final int MAX_THUMB = 300;

    private BitmapUtil() {
    }

    /**
     * 按比例裁剪图片 并且自动进行回收
     *
     * @param target     原始图片
     * @param new_width  裁剪目标宽度
     * @param new_height 裁剪目标高度
     * @param angle      旋转角度
     * @param isAutoDel  是否在裁剪后自动回收原图内存
     * @return 裁剪后的图片
     */
    public static Bitmap bitmapClip(Bitmap target, int new_width, int new_height, int angle, boolean isAutoDel) {
        if (target == null || target.isRecycled()) {
            return target;
        }

        int width = target.getWidth();
        int height = target.getHeight();
        int pic_heigth = 0;
        int pic_width = 0;
        // Cross-multiplying compares aspect ratios without division: w < h means the source is
        // relatively taller than the target, so the crop keeps the full width and trims height;
        // otherwise it keeps the full height and trims width.
        int w = new_height * width;
        int h = new_width * height;
        if (w < h) {
            pic_heigth = w / new_width;
            pic_width = width;
        } else {
            // e.g. a 1000x500 source with a 300x300 target: w = 300000 is not below h = 150000, so
            // the crop is 500x500 starting at x 250, and both scales come out as 0.6.
            pic_width = h / new_height;
            pic_heigth = height;
        }

        float sx = ((float) new_width / pic_width);
        float sy = ((float) new_height / pic_heigth);
        int cx = (width - pic_width) / 2;
        int cy = (height - pic_heigth) / 2;

        Matrix m = new Matrix();
        m.setScale(sx, sy);
        // Rotation is applied after scaling; createBitmap shifts the transformed rectangle back to
        // the origin, so 90 or 270 swaps the output width and height.
        m.postRotate(angle);

        Bitmap outputBitmap = Bitmap.createBitmap(target, cx, cy, pic_width,
                pic_heigth, m, true);

        if (outputBitmap != null) {
            // createBitmap can hand back the source object itself; recycling is skipped then so
            // the returned bitmap stays usable.
            if (outputBitmap.hashCode() != target.hashCode()) {
                if (isAutoDel) {
                    recycleBitmap(target);
                }
            }
        } else {
            // A null result frees the source even when isAutoDel is false.
            recycleBitmap(target);

            return outputBitmap;
        }

        return outputBitmap;
    }

    /**
     * 按比例压缩图片（高 or宽 主要针对裁剪后的图片按比例压缩使用）
     *
     * @param target         原始图片
     * @param dstWidth       新图的设置宽度，传0 就是等比缩放到height大小
     * @param dstHeight      新图的设置高度，传0 就是等比缩放到width大小
     * @param isNeedFreeSrcOfMemory 是否内部自动回收原图内存
     * @return 缩放后的图片
     */
    public static Bitmap bitmapZoom(Bitmap target, int dstWidth, int dstHeight, boolean isNeedFreeSrcOfMemory) {
        if (target == null || target.isRecycled()) {
            return target;
        }

        int srcWidth = target.getWidth();
        int srcHeight = target.getHeight();
        int newWidth, newHeight;

        // A non-zero dstWidth wins and the other side keeps the aspect ratio with integer
        // truncation, e.g. 2000x1000 with dstWidth 720 gives 720x360; passing 0 for both asks for
        // 0x0, which createScaledBitmap rejects with IllegalArgumentException.
        if (dstWidth != 0) {
            newWidth = dstWidth;
            newHeight = (srcHeight * dstWidth) / srcWidth;
        } else {
            newHeight = dstHeight;
            newWidth = (srcWidth * dstHeight) / srcHeight;
        }

        // 最终图像
        Bitmap outputBitmap = Bitmap.createScaledBitmap(target, newWidth,
                newHeight, true);

        if (outputBitmap != null) {
            // Same identity check as bitmapClip, so a source returned unchanged is never recycled.
            if (outputBitmap.hashCode() != target.hashCode()) {
                if (isNeedFreeSrcOfMemory) {
                    recycleBitmap(target);
                }
            }
        } else {
            recycleBitmap(target);

            return outputBitmap;
        }

        return outputBitmap;
    }

    /**
     * 根据指定最大宽度、最大高度获取到图片
     *
     * @param imagePath 图片路径
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @param isNeedBitmap 图片无需缩放时是否仍解码返回原图
     * @return 调整过大小的图片
     */
    @Nullable
    public static Bitmap bitmapZoom(String imagePath, int maxWidth, int maxHeight, boolean isNeedBitmap) {
        BitmapFactory.Options opts = getBitmapOption();
        // opts still has inJustDecodeBounds set, so this reads only the header; an unreadable file
        // reports -1 x -1, which passes the size check below and decodes to null.
        Point size = readBitmapSize(imagePath, opts);

        if (size == null) {
            return null;
        }

        // The same options object is reused for the real decode, so bounds-only mode must be
        // switched off first.
        opts.inJustDecodeBounds = false;

        // 原始图片宽高大于想要的宽高才需要缩放
        if (size.x <= maxWidth && size.y <= maxHeight) {
            // 不需要进行压缩
            return isNeedBitmap ? BitmapFactory.decodeFile(imagePath, opts) : null;
        }

        int scaleWidth, scaleHeight;
        // Ratios are compared as floats, so the side that exceeds its limit the most is scaled.
        // Example: 2000x1000 into 720x720 gives 2.78 > 1.39, so it scales by width.
        if ((float) size.x / maxWidth > ((float) size.y / maxHeight)) {
            // 按宽度缩放，高度等比计算
            scaleWidth = maxWidth;
            // 0 tells the in-memory bitmapZoom to derive this side from the other one.
            scaleHeight = 0;
        } else {
            // 按高度缩放，宽度等比计算
            scaleWidth = 0;
            scaleHeight = maxHeight;
        }

        Bitmap bitmapImage;
        try {
            // The first attempt decodes at full resolution; only an OutOfMemoryError leads to
            // sampling.
            bitmapImage = BitmapFactory.decodeFile(imagePath, opts);
        } catch (OutOfMemoryError e) {
            // The retry samples down by the larger ratio of source size to the limits.
            float scale = Math.max((float) size.x / maxWidth, (float) size.y / maxHeight);
            try {
                // e.g. a 2000x1000 file with 720x720 limits gives round(2.78) = 3; the decoder may
                // use a lower power of two, and the scaling below still sizes the result by the
                // limit.
                opts.inSampleSize = Math.round(scale);

                bitmapImage = BitmapFactory.decodeFile(imagePath, opts);
            } catch (OutOfMemoryError tagerError) {
                tagerError.printStackTrace();
                return null;
            }
        }

        String format = String.format(Locale.getDefault(), "{width = %d, scaleWidth = %d} - {height = %d, scaleHeight = %d}",
                size.x, scaleWidth, size.y, scaleHeight);
        L.i(TAG, format);
        // Scales the decoded bitmap and recycles it; a null decode passes through as null.
        return bitmapZoom(bitmapImage, scaleWidth, scaleHeight, true);
    }

    /**
     * 获取指定View的全屏截取内容
     *
     * @param activity 需要获取图像的指定Activity
     * @return 指定View转换的图像
     */
    public static Bitmap capture(Activity activity) {
        // The drawing cache stays enabled after this returns and the bitmap belongs to the view,
        // so the caller turns caching off when done, as captureSave does.
        Window window = activity.getWindow();
        // 直接获取屏幕图像
        View decorView = window.getDecorView();

        /* 在进行图像获取之前，需要设置可绘制缓存为true */
        decorView.setDrawingCacheEnabled(true);

        return activity.getWindow().getDecorView().getDrawingCache();
    }

    public static String captureSave(Activity activity, boolean needToSystemAlbum) throws IOException {
        // The name is the current millisecond count, so two captures in the same millisecond write
        // to one path and the later one replaces the earlier.
        String filePath = String.format(Locale.getDefault(), "%s/%d.jpg", FilePathUtil.getDir("image"), System.currentTimeMillis());
        Bitmap bitmap = capture(activity);

        BitmapUtil.saveBitmap(filePath, bitmap, 100);

        // 保存完毕关闭画图缓存
        activity.getWindow().getDecorView().setDrawingCacheEnabled(false);

        recycleBitmap(bitmap);

        if (needToSystemAlbum) {
            // 通知系统相册
            MediaUtil.notifySystemAlbumPhoto(activity, filePath);
        }

        return filePath;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // A drawable with no intrinsic size (-1) is drawn into a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // Opaque drawables were given RGB_565 above, which has no alpha and uses half the memory
        // per pixel of ARGB_8888; the bounds cover the whole bitmap, so the drawable stretches to
        // fill it.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static BitmapFactory.Options getBitmapOption() {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // With this flag a decode only fills outWidth and outHeight and returns no pixels; callers
        // clear it before a real decode, as the path-based bitmapZoom does.
        options.inJustDecodeBounds = true;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return options;
    }

    public static Bitmap getRTLBitmap(Resources res, int iconRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, iconRes);
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas gc = new Canvas(bmp);
        Matrix mx = new Matrix();
        // Scaling x by -1 mirrors around the left edge and the translation by the width moves the
        // image back into view, so x = 0 maps to the width and x = width maps to 0.
        mx.setScale(-1, 1);
        mx.postTranslate(bitmap.getWidth(), 0);
        gc.drawBitmap(bitmap, mx, new Paint());
        return bmp;
    }

    /**
     * 从View中通过系统普通方式获取绘制
     *
     * @param view 要转换的View
     * @return 转化后的Bitmap
     */
    @Nullable
    public static Bitmap loadBitmapFromViewBySystem(View view) {
        Bitmap bitmap = null;

        // 设置绘图缓冲区
        view.setDrawingCacheEnabled(true);
        // 没有缓存过，重新缓存一次
        view.buildDrawingCache(true);

        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            // The cache is copied before caching is switched off, which releases the cache bitmap;
            // if no cache could be built, caching stays enabled and null is returned.
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        }

        return bitmap;
    }

    public static String pathZoom(String imagePath, int maxWidth, int maxHeight) throws IOException{
        return pathZoom(imagePath, false, maxWidth, maxHeight);
    }

    public static int readBitmapDegree(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations map to an angle; normal, mirrored and transposed
            // orientations, a missing tag and an unreadable file all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            L.e(TAG, e);
        }

        return degree;
    }

    public static Point readBitmapSize(String imagePath) {
        return readBitmapSize(imagePath, getBitmapOption());
    }

    public static Point readBitmapSize(String imagePath, BitmapFactory.Options opts) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        // This is only a header read when opts has inJustDecodeBounds set, as getBitmapOption
        // does; otherwise the full image is decoded and dropped. Null is returned only for an
        // empty path.
        BitmapFactory.decodeFile(imagePath, opts);

        return new Point(opts.outWidth, opts.outHeight);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Skipping already recycled bitmaps lets the same bitmap be passed here more than once.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static String roatingBitmap(int degree, Bitmap bitmap) throws IOException {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        // Rotates about the origin and createBitmap repositions the result, so 90 or 270 swaps
        // width and height.
        Bitmap tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // The file goes to the image cache directory, named by the current milliseconds followed
        // by photo.jpg, and is written as JPEG at quality 100.
        String filePath = createFilePath("photo.jpg");

        saveBitmap(filePath, tempBitmap);

        return filePath;
    }

    public static void saveBitmap(String filePath, Bitmap bitmap) throws IOException {
        saveBitmap(filePath, bitmap, 100);
    }

    public static void saveBitmapAndToSystem(Context context, String newPath, Bitmap resultBitmap) throws IOException {
        saveBitmap(newPath, resultBitmap);
        // 获取源文件路径，添加到相册中
        MediaUtil.notifySystemAlbumPhoto(context, newPath);
    }

    public static void setViewGrey(View view, boolean grey) {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();

        // Saturation 0 renders greyscale and 1 leaves colours unchanged; either way the view keeps
        // a hardware layer carrying this paint.
        colorMatrix.setSaturation(grey ? 0 : 1);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

        paint.setColorFilter(filter);

        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private static String createFilePath(String originFileName) {
        String cacheDir = FilePathUtil.getImageCacheDir();
        // The timestamp is joined to the name without a separator, e.g. 1234photo.jpg.
        return String.format(Locale.getDefault(), "%s/%d%s",
                cacheDir, System.currentTimeMillis(), originFileName);
    }

    public static String pathZoom(String imagePath, boolean needRotation, int maxWidth, int maxHeight) throws IOException{
        // isNeedBitmap false makes bitmapZoom return null for images already within the limits, in
        // which case the original path is returned untouched and no rotation is applied.
        Bitmap bitmap = bitmapZoom(imagePath, maxWidth, maxHeight, false);

        if (bitmap != null) {
            int degree = needRotation ? readBitmapDegree(imagePath) : 0;
            if (degree != 0) {
                // Turns about the centre; the final true argument asks ImageUtils to recycle the
                // unrotated bitmap.
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f, true);
            }

            String oldPathName = FileUtil.getFileName(imagePath);
            String oldPathSuffix = FileUtil.getFileSuffix(imagePath);

            // Yields a six-digit number from 100000 to 999999, placed after the toMD5 result to
            // lower the chance of two outputs sharing a name.
            String randomValue = "" + (int) ((Math.random() * 9 + 1) * 100000);
            String newName = String.format("%s%s.%s", ImageUtil.toMD5(oldPathName), randomValue, oldPathSuffix);

            imagePath = ImageUtil.getImagePath(newName);
            // Written as JPEG even when the kept suffix names another format.
            BitmapUtil.saveBitmap(imagePath, bitmap);

            BitmapUtil.recycleBitmap(bitmap);
        }

        return imagePath;
    }

    public static void saveBitmap(String filePath, Bitmap bitmap, int quality) throws IOException {

        try {
            // quality runs from 0 to 100; a write failure still reaches the caller after the
            // catch.
            saveBitmap(filePath, bitmap, Bitmap.CompressFormat.JPEG, quality);
        } catch (IOException e) {
            L.e(TAG, "保存图片到本地失败：" + e);
            e.printStackTrace();
            throw e;
        }
    }

    public static void saveBitmap(String filePath, Bitmap bitmap, Bitmap.CompressFormat compressFormat) throws IOException {
        saveBitmap(filePath, bitmap, compressFormat, 100);
    }

    public static void saveBitmap(String filePath, Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) throws IOException {


        File imageFile = new File(filePath);

        // 文件存在则删除
        if (imageFile.exists()) {
            // An existing file is removed so that createNewFile below can make a fresh one.
            imageFile.delete();
        }

        // 创建新文件
        if (!imageFile.createNewFile()) {
            // createNewFile throws IOException when the parent directory is missing; a false
            // result returns here without writing and without an error.
            return;
        }

        // try-with-resources closes the stream even when compress fails or the IOException below
        // is thrown.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {

            // compress reports a failed write (e.g. full storage) only through its result.
            if (!bitmap.compress(compressFormat, quality, fos)) {
                throw new IOException("Failed to write " + filePath);
            }

            fos.flush();
        }
    }
}
