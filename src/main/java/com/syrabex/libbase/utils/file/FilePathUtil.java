/*
 * Resolves app storage directories as path strings and creates each directory before returning it.
 * Cache paths go through getCacheDir(sub), which uses the external cache directory when storage is
 * enabled and otherwise the internal cache. File paths go through getFilesDir(path), which prefers
 * the external files directory and falls back to the internal files directory. getDir builds on a
 * shared folder at the external storage root instead. The named getters only fix a subfolder name
 * and pass it to one of these, and every result passes through createDir.
 */
package com.syrabex.libbase.utils.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.CheckResult;

import com.blankj.utilcode.util.SDCardUtils;
import com.syrabex.libbase.base.application.BaseApplication;

import java.io.File;

/**
 *   APP文件路径相关获取
 */
public class FilePathUtil {

    private static final String TAG = "FilePathUtil";

    /**
     * 创建目录（不存在时），返回传入的路径
     */
    @CheckResult
    public static String createDir(String dir) {
        // The input string is returned unchanged whatever mkdirs reports. An existing path is left
        // as it is, so repeated calls do nothing further.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    @CheckResult
    public static String getCacheDir(String sub) {
        final Context appContext = BaseApplication.getAppContext();
        final String cacheRoot;
        File externalCacheDir;
        // The assignment inside the condition runs only when storage is reported enabled.
        // getExternalCacheDir can return null, in which case cacheRoot stays null and the internal
        // cache is used below.
        if (SDCardUtils.isSDCardEnableByEnvironment() && (externalCacheDir = appContext.getExternalCacheDir()) != null) {
            cacheRoot = externalCacheDir.getPath();
        } else {
            cacheRoot = null;
        }
        // Example: with an external cache at /x/cache and sub "image", path becomes
        // /x/cache/image. With no external cache, it is the internal cache path plus /image.
        String path = TextUtils.isEmpty(cacheRoot) ? appContext.getCacheDir().getPath() : cacheRoot;
        // A null or empty sub returns the cache root itself, which is how getCacheDir() with no
        // arguments gets its result.
        if (!TextUtils.isEmpty(sub)) {
            path += File.separator + sub;
        }
        return createDir(path);
    }

    @CheckResult
    public static String getDir(String path) {
        final Context appContext = BaseApplication.getAppContext();
        String sdCard;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // With storage available this is a shared "syrabex" folder on external storage root;
            // without it the fallback is the internal cache dir, not a files dir.
            sdCard = Environment.getExternalStorageDirectory().getPath() + File.separator + "syrabex";
        } else {
            sdCard = appContext.getCacheDir().getAbsolutePath();
        }
        if (!TextUtils.isEmpty(path)) {
            sdCard += File.separator + path;
        }
        return createDir(sdCard);
    }

    @CheckResult
    public static String getFilesDir(String path) {
        final Context appContext = BaseApplication.getAppContext();
        String sdCard;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // Unlike the cache path, the subfolder is passed as the type argument, so the platform
            // builds the child path. A null argument yields the external files root.
            File externalFilesDir = appContext.getExternalFilesDir(path);
            if (null != externalFilesDir) {
                sdCard = externalFilesDir.getPath();
            } else {
                // Both fallbacks append the path to the internal files directory, in the same
                // layout the external branch produces.
                sdCard = getFilesDirName(appContext, path);
            }
        } else {
            sdCard = getFilesDirName(appContext, path);
        }
        return createDir(sdCard);
    }

    private static String getFilesDirName(Context appContext, String path) {
        String sdCard = appContext.getFilesDir().getPath();
        if (!TextUtils.isEmpty(path)) {
            sdCard += File.separator + path;
        }
        return sdCard;
    }

    /**
     * 系统相机存取的路径
     */
    @CheckResult
    public static String getSystemCamera() {
        // The public DCIM/Camera folder is used whether or not external storage is reported
        // enabled.
        return createDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() + "/Camera");
    }

    /**
     * App内部存储文件根路径
     */
    @CheckResult
    public static String getFilesDir() {
        return getFilesDir(null);
    }

    /**
     * App内部缓存文件根路径
     */
    @CheckResult
    public static String getCacheDir() {
        return getCacheDir(null);
    }

    /**
     * agora 日志文件根路径
     */
    public static String getAgoraLogDir() {
        return getFilesDir();
    }

    /**
     * 截图缓存目录
     */
    @CheckResult
    public static String getSnapshotDir() {
        // Each named cache getter fixes one subfolder under the cache root. For example, this one
        // yields <cache root>/snapshot.
        return getCacheDir("snapshot");
    }

    /**
     * Crash 文件目录
     */
    @CheckResult
    public static String getCrashCacheDir() {
        return getCacheDir("crash");
    }

    /**
     * 下载文件目录
     */
    @CheckResult
    public static String getDownloadCacheDir() {
        return getCacheDir("downloadTemp");
    }

    /**
     * 游戏缓存目录
     */
    @CheckResult
    public static String getGameWebViewCacheDir() {
        return getCacheDir("gameWebView");
    }

    /**
     * 礼物文件目录
     */
    @CheckResult
    public static String getGiftDir() {
        // Gift files go under the files directory rather than the cache.
        return getFilesDir("gift");
    }

    /**
     * 图片缓存目录
     */
    @CheckResult
    public static String getImageCacheDir() {
        return getCacheDir("image");
    }

    /**
     * Logger 文件目录
     */
    @CheckResult
    public static String getLoggerCacheDir() {
        return getCacheDir("logger");
    }


    /**
     * 服务端 文件目录
     */
    @CheckResult
    public static String getServerCacheDir() {
        return getCacheDir("server");
    }

    /**
     * 临时缓存文件目录
     */
    @CheckResult
    public static String getTempCacheDir() {
        return getCacheDir("temp");
    }

    /**
     * 视频文件目录
     */
    @CheckResult
    public static String getVideoCacheDir() {
        return getCacheDir("video");
    }


}
