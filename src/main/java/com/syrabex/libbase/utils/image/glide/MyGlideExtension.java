/*
 * Adds chainable request options to Glide's generated API. Each static method receives the current
 * BaseRequestOptions, sets placeholders, caching, decode format, target size or bitmap
 * transformations on it, and returns the same object so calls can be chained. Several overloads
 * delegate to one another: normalNone runs normal and then none, and the short forms of blur and
 * blurBlack pass a sampling of 8. The transformation options feed the classes under
 * transformation, with CenterCrop placed first so that later steps work on the cropped bitmap.
 */
package com.syrabex.libbase.utils.image.glide;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.syrabex.libbase.R;
import com.syrabex.libbase.utils.image.glide.transformation.BlurBlackTransformation;
import com.syrabex.libbase.utils.image.glide.transformation.RoundTransformation;
import com.syrabex.libbase.utils.system.SystemUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;

/**
 * Glide's annotation processor reads the GlideOption methods in this class and exposes them on its
 * generated request builders; the private constructor keeps the class from being instantiated.
 */
@GlideExtension
@SuppressLint("CheckResult")
public class MyGlideExtension {

    private MyGlideExtension() {
    }

    /**
     * The same drawable is shown while loading and again if the load fails.
     */
    @GlideOption
    public static BaseRequestOptions<?> normal(BaseRequestOptions<?> options, @DrawableRes int placeHolder) {
        options.placeholder(placeHolder)
                .error(placeHolder);
        return options;
    }

    /**
     * Falls back to the library's light gray color resource for both the placeholder and the error
     * image.
     */
    @GlideOption
    public static BaseRequestOptions<?> normal(BaseRequestOptions<?> options) {
        int placeHolder = R.color.lightGray;
        options.placeholder(placeHolder)
                .error(placeHolder);
        return options;
    }

    /**
     * Like normal, but caches only the fetched source data on disk (DiskCacheStrategy.DATA), not
     * the transformed result.
     */
    @GlideOption
    public static BaseRequestOptions<?> normalData(BaseRequestOptions<?> options) {
        return normal(options, R.color.lightGray, DiskCacheStrategy.DATA);
    }

    @GlideOption
    public static BaseRequestOptions<?> normal(BaseRequestOptions<?> options, @DrawableRes int placeHolder, DiskCacheStrategy diskCacheStrategy) {
        options.placeholder(placeHolder)
                .error(placeHolder)
                .diskCacheStrategy(diskCacheStrategy);
        return options;
    }

    @GlideOption
    public static BaseRequestOptions<?> normalNone(BaseRequestOptions<?> options) {
        return normalNone(options, R.color.lightGray);
    }

    /**
     * The placeholder is applied first, then none turns off both caches, so the image is fetched
     * again on every request while the placeholder shows.
     */
    @GlideOption
    public static BaseRequestOptions<?> normalNone(BaseRequestOptions<?> options, @DrawableRes int placeHolder) {
        return none(normal(options, placeHolder));
    }

    /**
     * Skips the memory cache, disables disk caching and signs the request with the current uptime
     * in milliseconds, so each call produces a new cache key and no earlier result can be reused.
     */
    @GlideOption
    public static BaseRequestOptions<?> none(BaseRequestOptions<?> options) {
        options
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(SystemClock.uptimeMillis()));
        return options;
    }

    /**
     * When SystemUtil.isSdkInt26() is true, this forbids hardware bitmaps and prefers ARGB_8888,
     * which overrides the RGB_565 default set in MyGlideModel; otherwise the options come back
     * unchanged.
     */
    @GlideOption
    public static BaseRequestOptions<?> disallowHardwareTransition(BaseRequestOptions<?> options) {
        if (SystemUtil.isSdkInt26()) {
            options
                    .disallowHardwareConfig()
                    .format(DecodeFormat.PREFER_ARGB_8888);
        }

        return options;
    }

    // 短边限制在 [maxHeight, maxWidth] 内并等比缩放长边，再将长短边比例限制在 maxWidth / maxHeight 以内
    @GlideOption
    public static BaseRequestOptions<?> overrideCrop(BaseRequestOptions<?> options, int resourceWidth, int resourceHeight, int maxWidth, int maxHeight) {
        // Any zero size leaves the options untouched, which also keeps the divisions below from
        // dividing by zero.
        if (resourceWidth == 0 || resourceHeight == 0 || maxWidth == 0 || maxHeight == 0) {
            return options;
        } else {
            int targetWidth;
            int targetHeight;

            // Example: a 100x400 image with maxWidth 300 and maxHeight 200. The width is the short
            // side, so 100 is raised to 200 and the height scales to 400*200/100 = 800. The ratio
            // is 1.5, and 800/200 = 4 exceeds it, so the height is cut to 200*1.5 = 300 and the
            // override becomes 200x300. Square images take the else branch.
            if (resourceWidth < resourceHeight) {
                targetWidth = resourceWidth < maxHeight ? maxHeight : resourceWidth > maxWidth ? maxWidth : resourceWidth;
                targetHeight = resourceHeight * targetWidth / resourceWidth;
            } else {
                targetHeight = resourceHeight < maxHeight ? maxHeight : resourceHeight > maxWidth ? maxWidth : resourceHeight;
                targetWidth = resourceWidth * targetHeight / resourceHeight;
            }

            float ratio = (float) maxWidth / (float) maxHeight;

            if (targetWidth > targetHeight) {
                if ((float) targetWidth / (float) targetHeight > ratio) {
                    targetWidth = (int) ((float) targetHeight * ratio);
                }
            } else if ((float) targetHeight / (float) targetWidth > ratio) {
                targetHeight = (int) ((float) targetWidth * ratio);
            }

            // override makes Glide decode at exactly this size instead of the size of the target
            // view.
            options.override(targetWidth, targetHeight);
            return options;
        }
    }

    @GlideOption
    public static BaseRequestOptions<?> round(BaseRequestOptions<?> options, @IntRange(from = 1) int roundingRadius) {
        // The CenterCrop transformation runs before the rounding, so the corners are cut from its output
        // and not from the raw bitmap.
        options.transforms(new CenterCrop(), new RoundTransformation(roundingRadius));
        return options;
    }

    /**
     * Uses a down-sampling factor of 8, so the blur runs on a bitmap one eighth as wide and as
     * high.
     */
    @GlideOption
    public static BaseRequestOptions<?> blur(BaseRequestOptions<?> options, int radius) {
        return blur(options, radius, 8);
    }

    @GlideOption
    public static BaseRequestOptions<?> blur(BaseRequestOptions<?> options, @IntRange(from = 1, to = 100) int radius, @IntRange(from = 1, to = 8) int sampling) {
        options.transform(new BlurTransformation(radius, sampling));
        return options;
    }

    /**
     * Delegates with sampling 8 to BlurBlackTransformation, which draws its default mask color
     * over the image before blurring it.
     */
    @GlideOption
    public static BaseRequestOptions<?> blurBlack(BaseRequestOptions<?> options, int radius) {
        return blurBlack(options, radius, 8);
    }

    @GlideOption
    public static BaseRequestOptions<?> blurBlack(BaseRequestOptions<?> options, @IntRange(from = 1, to = 100) int radius, @IntRange(from = 1, to = 8) int sampling) {
        options.transform(new BlurBlackTransformation(radius, sampling));
        return options;
    }

    /**
     * Crops, then blurs at full resolution (sampling 1), then rounds each corner with its own
     * radius; because rounding comes after blurring, the corner edges stay sharp.
     */
    @GlideOption
    public static BaseRequestOptions<?> blurRound(BaseRequestOptions<?> options, @IntRange(from = 1, to = 100) int radius, int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        options.transforms(new CenterCrop(), new BlurTransformation(radius, 1), new RoundTransformation(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius));
        return options;
    }

    /**
     * The corner radii are given in left-top, right-top, left-bottom, right-bottom order, and
     * RoundTransformation reorders them for its path.
     */
    @GlideOption
    public static BaseRequestOptions<?> round(BaseRequestOptions<?> options, int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        options.transforms(new CenterCrop(), new RoundTransformation(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius));
        return options;
    }

    /**
     * The same pipeline as the four-corner blurRound, but with one radius for all four corners.
     */
    @GlideOption
    public static BaseRequestOptions<?> blurRound(BaseRequestOptions<?> options, @IntRange(from = 1, to = 100) int blurRadius, @IntRange(from = 1, to = 100) int roundingRadius) {
        options.transforms(new CenterCrop(), new BlurTransformation(blurRadius, 1), new RoundTransformation(roundingRadius));
        return options;
    }
}
