package com.syrabex.libservice.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Image loading for the live views, through GlideImageUtils.
 */
public class ImageBindUtil {

    private ImageBindUtil() {
    }

    /**
     * An image from an address or a drawable id.
     */
    public static void loadImage(ImageView view, Object source) {
        GlideImageUtils.loadImage(view, source);
    }

    public static void loadImage(ImageView view, String url, @DrawableRes int placeholderRes) {
        GlideImageUtils.loadImageWithPlaceholderRes(view, url, placeholderRes);
    }

    /**
     * A bordered image (width and colour of the border) with a placeholder.
     */
    public static void loadImage(ImageView view, String url, int borderSize, int borderColor, @DrawableRes int placeholderRes) {
        GlideImageUtils.loadBorderImageWithParams(view, url, borderSize, borderColor, placeholderRes);
    }

    /**
     * An image with rounded corners of the given radius.
     */
    public static void load(ImageView view, String url, int radius) {
        GlideImageUtils.loadRoundedImageDefault(view, url, radius);
    }
}
