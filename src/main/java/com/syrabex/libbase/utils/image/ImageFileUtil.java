package com.syrabex.libbase.utils.image;

import com.syrabex.libbase.utils.file.FilePathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地图片文件：缓存路径、上传前的处理
 */
public class ImageFileUtil {

    /**
     * 图片缓存目录下的文件路径
     */
    public static String getCachePath(String name) {
        return FilePathUtil.getImageCacheDir() + File.separator + name;
    }

    /**
     * 不需要裁剪的图片（GIF 裁剪后会失去动画）
     */
    public static boolean shouldSkipCrop(String path) {
        return ImageUtil.isGif(path);
    }

    /**
     * 在 io 线程按照片的最大尺寸缩放并转正每张图片，发出处理后的路径（不需要处理的保持原路径）
     */
    public static Single<List<String>> processImages(List<String> pathList) {
        return Single.fromCallable(() -> {
            List<String> result = new ArrayList<>(pathList.size());
            for (String path : pathList) {
                result.add(ImageUtil.isGif(path) ? path
                        : BitmapUtil.pathZoom(path, true, BitmapUtil.MAX_WIDTH_PHOTO, BitmapUtil.MAX_HEIGHT_PHOTO));
            }
            return result;
        }).subscribeOn(Schedulers.io());
    }
}
