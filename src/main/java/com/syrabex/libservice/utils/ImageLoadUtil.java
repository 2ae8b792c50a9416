package com.syrabex.libservice.utils;

import android.widget.ImageView;

/**
 * Image loading of the gift grid, through GlideImageUtils.
 */
public class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    public static void loadImage(ImageView view, String url) {
        GlideImageUtils.loadImage(view, url);
    }
}
