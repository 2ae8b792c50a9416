/*
 * Static helpers for PhotoProcessor callbacks; showError shows the error's message as a short
 * toast without invoking the callback.
 */
package com.syrabex.libservice.helper;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public final class PhotoCallbackHelper {
    public static void showError(PhotoProcessor.PhotoCallback callback, Throwable error) {
        ToastUtils.showShort(error.getMessage());
    }

    public static void onSelected(PhotoProcessor.PhotoCallback callback, List list) {
    }

    public static void onMediaSelected(PhotoProcessor.PhotoCallback callback, List list) {
    }
}
