/*
 * Builds file names for processed images from the toMD5 result of the source file name, a random
 * six-digit number from 100000 to 999999, and a suffix. getFormatName keeps the source suffix,
 * getImageFormatName always uses jpg, and getImageCacheFullName puts the jpg form under the image
 * cache directory. Because of the random part, repeated calls for one source usually give
 * different names.
 */
package com.syrabex.libbase.utils.image;

import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.file.FileUtil;

import java.util.Locale;

public class FilePathNameUtil {

    public static String getFormatName(String originFile) {
        String oldPathName = FileUtil.getFileName(originFile);
        String oldPathSuffix = FileUtil.getFileSuffix(originFile);
        String randomValue = "" + (int) ((Math.random() * 9 + 1) * 100000);

        return String.format("%s%s.%s", ImageUtil.toMD5(oldPathName), randomValue, oldPathSuffix);
    }

    public static String getImageCacheFullName(String originFile) {
        String imageFormatName = getImageFormatName(originFile);
        String cacheDir = FilePathUtil.getImageCacheDir();

        return String.format(Locale.getDefault(), "%s/%s", cacheDir, imageFormatName);
    }

    public static String getImageFormatName(String originFile) {
        String oldPathName = FileUtil.getFileName(originFile);
        String randomValue = "" + (int) ((Math.random() * 9 + 1) * 100000);

        return String.format("%s%s.%s", ImageUtil.toMD5(oldPathName), randomValue, "jpg");
    }

}
