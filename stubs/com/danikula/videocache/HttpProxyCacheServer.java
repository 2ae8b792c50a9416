// Stand-in for AndroidVideoCache (com.danikula.videocache): not served by any registry.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Where cached videos live: one file per URL (named by the URL's MD5, keeping its extension) and
 * beside it a source-info file recording the finished download. The cache directory is kept
 * under the size limit, dropping the least recently modified files first.
 */
public class HttpProxyCacheServer {

    private static final String SOURCE_INFO_SUFFIX = ".info";

    private final File cacheRoot;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        trimToSize();
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /**
     * The file holding the cached video of this URL.
     */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    /**
     * The file recording the source (length, type) of this URL's finished download.
     */
    public File getSourceInfoFile(String url) {
        return new File(cacheRoot, fileName(url) + SOURCE_INFO_SUFFIX);
    }

    /**
     * The URL to play: the cached file when this URL's download has finished, else the source URL
     * (this stand-in runs no local proxy, so nothing is cached while playing).
     */
    public String getProxyUrl(String url) {
        File cacheFile = getCacheFile(url);
        if (cacheFile.exists() && getSourceInfoFile(url).exists()) {
            return Uri.fromFile(cacheFile).toString();
        }
        return url;
    }

    private static String fileName(String url) {
        String extension = "";
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot > slash && path.length() - dot <= 5) {
            extension = path.substring(dot);
        }
        return md5(url) + extension;
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void trimToSize() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        if (total <= maxCacheSize) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            if (total <= maxCacheSize) {
                break;
            }
            long length = file.length();
            if (file.isFile() && file.delete()) {
                total -= length;
            }
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            StorageUtils.isUsableDirectory(cacheRoot);
            return new HttpProxyCacheServer(this);
        }
    }
}
