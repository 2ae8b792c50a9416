package com.syrabex.libservice.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Image loading of the account screens, through GlideImageUtils.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * A round head picture.
     */
    public static void loadHead(ImageView view, String url) {
        GlideImageUtils.loadCircleImage(view, url);
    }

    /**
     * A drawable with corners of the given radius.
     */
    public static void loadRound(ImageView view, @DrawableRes int resId, int radius) {
        GlideImageUtils.loadRoundedImageDefault(view, resId, radius);
    }
}
