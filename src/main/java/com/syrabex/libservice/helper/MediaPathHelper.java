package com.syrabex.libservice.helper;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The file of a picked photo or video that the app works on: the compressed copy if there is one,
 * else the cropped one, else the file itself (a real path, not a content URI).
 */
public class MediaPathHelper {

    private MediaPathHelper() {
    }

    public static String getPath(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getAvailablePath();
    }
}
