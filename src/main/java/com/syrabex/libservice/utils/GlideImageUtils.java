/*
 * Wraps GlideApp, the generated Glide API, in one-call image loaders for ImageViews. Each load
 * method binds the request to the view's lifecycle with GlideApp.with(view), then adds
 * placeholder, error, crop or transformation options. It ends with into(view), which starts the
 * load and replaces any earlier request on that view. The two build methods return an unstarted
 * request with transitions and disk caching turned off, leaving the target to the caller. Sizes
 * given in dp are converted to pixels with SizeUtils.dp2px before reaching a transformation, and
 * the rounded variants all lead into loadRoundedImage.
 */
package com.syrabex.libservice.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.image.glide.GlideRequest;
import com.syrabex.libbase.utils.image.glide.transformation.BorderTransformation;
import com.syrabex.libservice.R;

public class GlideImageUtils {

    /**
     * 加载图片资源，带有一个错误的占位图。
     */
    public static void loadImageWithErrorRes(ImageView view, @DrawableRes int errorRes, Object object) {
        // A transparent color shows while loading, so the view looks empty until the image or
        // errorRes appears.
        GlideApp.with(view).load(object)
                .placeholder(R.color.transparent)
                .error(errorRes)
                .into(view);
    }

    /**
     * 加载图片资源，带有默认的占位与错误图
     */
    public static void loadImageWithPlaceholder(ImageView view, Object object) {
        // The same drawable serves as both loading and failure image, so a failed load looks the
        // same as one still in progress.
        GlideApp.with(view).load(object)
                .placeholder(R.drawable.placeholder_item_bg)
                .error(R.drawable.placeholder_item_bg)
                .into(view);
    }

    /**
     * 加载图片资源，生成一个适合ImageView宽度的圆形图片
     */
    public static void loadCircleImage(ImageView view, Object object) {
        // No placeholder or error image is given, so the view is left empty while loading and
        // after a failure.
        GlideApp.with(view).load(object)
                .circleCrop()
                .into(view);
    }

    /**
     * 加载图片资源，生成一个适合ImageView宽度的圆形图片，带有一个能显示的占位与错误图
     */
    public static void loadCircleImageWithPlaceholder(ImageView view, Object object, @DrawableRes int placeholderRes) {
        GlideApp.with(view)
                .load(object)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .circleCrop()
                .into(view);
    }

    /**
     * 加载动画
     */
    public static void loadCircleGif(ImageView view, Object object) {
        // GifOptions.DECODE_FORMAT with PREFER_ARGB_8888 asks Glide to decode GIF frames in full
        // 32-bit color with alpha, and circleCrop shapes the result.
        GlideApp.with(view)
                .load(object)
                .circleCrop()
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.placeholder_item_bg_00000000)
                .error(R.drawable.placeholder_item_bg_00000000)
                .into(view);
    }

    /**
     * 加载带边框的图片
     */
    public static void loadBorderImage(ImageView view, Object object) {
        GlideApp.with(view)
                .load(object)
                .transform(new BorderTransformation())
                .into(view);
    }

    /**
     * 加载带边框的图片，边框宽度单位为dp
     */
    public static void loadBorderImageWithSize(ImageView view, Object object, int borderSize) {
        // borderSize is in dp. For example, 2 at a density of 3.0 becomes 6 px before it reaches
        // BorderTransformation.
        GlideApp.with(view)
                .load(object)
                .placeholder(R.drawable.ic_placeholder_avatar)
                .error(R.drawable.ic_placeholder_avatar)
                .transform(new BorderTransformation(SizeUtils.dp2px(borderSize)))
                .into(view);
    }

    /**
     * 加载带边框的图片，可指定边框颜色与占位图
     */
    public static void loadBorderImageWithParams(ImageView view, Object object, int borderSize, int borderColor, int placeholderRes) {
        // borderColor is passed straight through as an int color; only the size is converted from
        // dp.
        GlideApp.with(view).load(object)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new BorderTransformation(SizeUtils.dp2px(borderSize), borderColor))
                .into(view);
    }

    /**
     * 加载模糊的图片
     * @param view
     * @param object
     * @param radius：模糊强度
     */
    public static void loadBlurImage(ImageView view, Object object, int radius) {
        // radius goes to the blur extension unchanged, with no dp conversion.
        GlideApp.with(view)
                .load(object)
                .blur(radius)
                .into(view);
    }

    /**
     * Returns a request with no target, so nothing loads until the caller calls into or submit.
     * DiskCacheStrategy.NONE skips the disk cache for both reading and writing, and
     * withNoTransition shows the result without a fade.
     */
    public static GlideRequest<Drawable> buildCircleRequest(Context context, Object object) {
        return GlideApp.with(context)
                .load(object)
                .transition(GenericTransitionOptions.withNoTransition())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public static GlideRequest<Drawable> buildBlurRequest(Context context, Object object, int radius) {
        // Same setup as buildCircleRequest with blur(radius) added; the caller still supplies the
        // target.
        return GlideApp.with(context)
                .load(object)
                .transition(GenericTransitionOptions.withNoTransition())
                .blur(radius)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * 加载圆角的图片，format不为空时按ARGB_8888解码
     */
    public static void loadRoundedImage(ImageView view,
                                        Object object,
                                        int placeholderRes,
                                        int errorRes,
                                        int radius,
                                        DecodeFormat format) {
        // radius is in dp and is converted before round. For example, 8 at a density of 2.0 gives
        // 16 px.
        GlideRequest<Drawable> request = GlideApp.with(view)
                .load(object)
                .round(SizeUtils.dp2px(radius));
        // Only whether format is null matters here: any non-null value selects PREFER_ARGB_8888
        // for GIF decoding.
        if (format != null) {
            request = request.set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        }
        // Both branches meet here, so the load always starts with the given placeholder and error
        // images.
        request.placeholder(placeholderRes)
                .error(errorRes).into(view);
    }

    /**
     * 加载模糊的圆角图片
     */
    public static void loadBlurRoundImage(ImageView view, Object object, int radius) {
        // Blur strength is fixed at 50, while the corner radius comes from the caller in dp.
        GlideApp.with(view).load(object)
                .placeholder(R.drawable.placeholder_item_bg)
                .error(R.drawable.placeholder_item_bg)
                .blurRound(50, SizeUtils.dp2px(radius))
                .into(view);
    }

    /**
     * 加载图片资源，带有指定的占位与错误图
     */
    public static void loadImageWithPlaceholderRes(ImageView view, Object object, @DrawableRes int placeholderRes) {
        GlideApp.with(view).load(object)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(view);
    }

    /**
     * 加载动画
     */
    public static void loadGifImage(ImageView view, Object object) {
        // Same decode format and placeholder setup as loadCircleGif, without the circle crop.
        GlideApp.with(view)
                .load(object)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.placeholder_item_bg_00000000)
                .error(R.drawable.placeholder_item_bg_00000000)
                .into(view);
    }

    /**
     * 加载图片 - 不做任何效果
     */
    public static void loadImage(ImageView view, Object object) {
        // Neither a placeholder nor an error image is set, and no transformation is applied.
        GlideApp.with(view).load(object).into(view);
    }

    /**
     * 加载圆角的图片
     * @param view
     * @param object
     * @param radius
     */
    public static void loadRoundedImageDefault(ImageView view, Object object, int radius) {
        // A null format keeps Glide's default decode format, so only the placeholders and radius
        // are set.
        loadRoundedImage(view, object, R.drawable.placeholder_item_bg, R.drawable.placeholder_item_bg, radius, null);
    }

    /**
     * 加载圆角图片的Gif图
     */
    public static void loadRoundedGifImage(ImageView view, Object object, int radius) {
        // Any non-null format would work here; passing PREFER_ARGB_8888 matches the setting that
        // loadRoundedImage applies.
        loadRoundedImage(view, object, R.drawable.placeholder_item_bg_00000000, R.drawable.placeholder_item_bg_00000000, radius, DecodeFormat.PREFER_ARGB_8888);
    }
}
