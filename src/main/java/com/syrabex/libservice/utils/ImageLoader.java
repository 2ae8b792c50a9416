package com.syrabex.libservice.utils;

import android.widget.ImageView;

/**
 * Image loading shortcuts, through GlideImageUtils.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        GlideImageUtils.loadImage(view, url);
    }

    /**
     * A round avatar.
     */
    public static void loadAvatar(ImageView view, String url) {
        GlideImageUtils.loadCircleImage(view, url);
    }

    /**
     * An image with corners of the given radius.
     */
    public static void loadRounded(ImageView view, String url, int radius) {
        GlideImageUtils.loadRoundedImageDefault(view, url, radius);
    }
}
