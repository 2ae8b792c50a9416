/*
 * Holds one shared HttpProxyCacheServer for video caching and answers whether the cache directory
 * is usable and whether a URL is fully cached. The server is created lazily, on first use, with a
 * 512 MB size limit. The public checks call getProxy first, so the static field is set before it
 * is read.
 */
package com.syrabex.libservice.helper.shortVideo;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;

import java.io.File;

public class VideoCacheHelper {

    private static HttpProxyCacheServer proxy;

    public static boolean isCacheAvailable(Context context) {
        // Called for its side effect of creating proxy before it is dereferenced.
        getProxy(context);
        return StorageUtils.isUsableDirectory(proxy.getCacheRoot());
    }

    /**
     * 判断缓存是否已经完成
     */
    public static boolean isCached(Context context, String url) {
        getProxy(context);
        File videoCacheFile = proxy.getCacheFile(url);
        File indexCacheFile = proxy.getSourceInfoFile(url);
        // Cached only when both the video file and its index file pass the StorageUtils.isUsableFile check.
        return StorageUtils.isUsableFile(videoCacheFile.getAbsolutePath()) && StorageUtils.isUsableFile(indexCacheFile.getAbsolutePath());
    }

    private static HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                // 最大缓存字节数,512M
                .maxCacheSize(512 * 1024 * 1024)
                // 创建HttpProxyCacheServer
                .build();
    }

    private VideoCacheHelper() {
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // Only the first call's context builds the server; contexts passed in later are ignored.
        return proxy == null ? (proxy = createProxy(context)) : proxy;
    }

}
