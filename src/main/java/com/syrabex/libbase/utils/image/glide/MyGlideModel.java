/*
 * Configures the app-wide Glide instance. applyOptions sets the logging level, a cross-fade
 * default, a 300 MB disk cache, RGB_565 decoding and the view tag id. registerComponents adds two
 * String loaders around Glide's own: one for http strings that sends a User-Agent header, and one
 * that resolves every other string against the upload server. Manifest parsing is turned off, so
 * Glide does not look for modules declared in the manifest.
 */
package com.syrabex.libbase.utils.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.syrabex.libbase.R;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.image.glide.loader.HeaderModelLoader;
import com.syrabex.libbase.utils.image.glide.loader.UploadModelLoader;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.annotation.GlideModule;

/**
 * 声明 AppGlideModule，并加上注解，方便Glide识别
 */
@GlideModule
public class MyGlideModel extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 设置日志
        builder.setLogLevel(Log.ERROR);

        // Every Drawable load fades in from the placeholder, unless a request sets its own
        // transition.
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade(
                        new DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true).build()));

        // 设置磁盘缓存
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                return createDiskCache();
            }
        });

        // RGB_565 uses two bytes per pixel and has no alpha; the rounded transformations convert
        // to ARGB_8888 themselves, and disallowHardwareTransition requests ARGB_8888 explicitly.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);

        // 设置 Glide 使用的 View TAG id
        ViewTarget.setTagId(R.id.glide_image_tag);
    }

    private static DiskCache createDiskCache() {
        // 1024 * 1024 * 300 = 314,572,800 bytes; the LRU wrapper evicts the least recently used
        // entries beyond that size.
        return DiskLruCacheWrapper.create(new File(FilePathUtil.getImageCacheDir()), 1024 * 1024 * 300);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /**
     * prepend puts HeaderModelLoader ahead of Glide's built-in String loaders so that http strings
     * get its headers; append puts UploadModelLoader behind them, because its handles accepts
     * every string.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 请求网络时替换 header
        registry.prepend(String.class, InputStream.class, new HeaderModelLoader.Factory())
                .append(String.class, InputStream.class, new UploadModelLoader.Factory());
    }
}
