package com.syrabex.libbase.utils.image.glide;

import android.content.Context;
import android.view.View;

/**
 * Glide 请求入口
 */
public class GlideLoader {

    public static GlideRequests with(View view) {
        return GlideApp.with(view);
    }

    public static GlideRequests with(Context context) {
        return GlideApp.with(context);
    }
}
