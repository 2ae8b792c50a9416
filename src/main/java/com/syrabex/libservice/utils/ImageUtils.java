package com.syrabex.libservice.utils;

import android.widget.ImageView;

/**
 * Image loading of the live lists, through GlideImageUtils.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    public static void loadImage(ImageView view, String url) {
        GlideImageUtils.loadImage(view, url);
    }

    public static void loadRoundImage(ImageView view, String url, int radius) {
        GlideImageUtils.loadRoundedImageDefault(view, url, radius);
    }
}
