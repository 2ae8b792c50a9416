package com.syrabex.libbase.utils.image;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;

import java.io.File;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;

/**
 * 图片地址、本地图片文件和图片加载的工具
 */
public class ImageUtil {

    /**
     * 拼接服务器地址和相对路径；已经是完整地址的直接返回
     */
    public static String formatPath(String baseUrl, String path) {
        if (TextUtils.isEmpty(path) || path.contains("://") || TextUtils.isEmpty(baseUrl)) {
            return path;
        }
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) {
            return baseUrl + "/" + path;
        }
        return baseUrl + path;
    }

    /**
     * 是否是需要拼上服务器地址的相对路径（不是完整地址，也不是本地文件）
     */
    public static boolean checkLoadUrl(String url) {
        return !TextUtils.isEmpty(url) && !url.contains("://") && !new File(url).exists();
    }

    /**
     * 相对路径拼上图片服务器地址
     */
    public static String formatLoadUrl(String url) {
        return formatPath(ServerManager.get().getServerConfig().getUploadUrl(), url);
    }

    /**
     * 按显示宽度加载的图片地址；服务器没有缩放参数，缩放由图片加载时完成
     */
    public static String scaleImageUrl(String path, int width) {
        return checkLoadUrl(path) ? formatLoadUrl(path) : path;
    }

    /**
     * 图片地址中的文件名（去掉参数）
     */
    public static String getImgUrlName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }

    /**
     * 已下载到本地的直播图片素材的路径
     */
    public static String getLocalImageResource(String name) {
        return new DownloadImageUtil().getDirName() + name;
    }

    /**
     * 图片缓存目录下的文件路径
     */
    public static String getImagePath(String name) {
        return FilePathUtil.getImageCacheDir() + File.separator + name;
    }

    public static String toMD5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
    }

    public static boolean isGif(String path) {
        return "gif".equals(getSuffix(path));
    }

    public static boolean isPhoto(String path) {
        String suffix = getSuffix(path);
        return "jpg".equals(suffix) || "jpeg".equals(suffix) || "png".equals(suffix)
                || "webp".equals(suffix) || "bmp".equals(suffix);
    }

    private static String getSuffix(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('.');
        return index < 0 ? "" : path.substring(index + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * 视频的第一帧
     */
    @Nullable
    public static Bitmap getVideoThumb(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 在 io 线程用 Luban 压缩图片，发出压缩后的文件路径
     */
    public static Single<String> compressorImageLuban(String path) {
        return Single.fromCallable(() -> Luban.with(BaseApplication.getAppContext())
                        .setTargetDir(FilePathUtil.getImageCacheDir())
                        .get(path)
                        .getAbsolutePath())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 同 {@link #compressorImageLuban}，结果在主线程发出
     */
    public static Single<String> disposeImageLuban(String path) {
        return compressorImageLuban(path).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载圆形头像
     */
    public static void loadHead(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(checkLoadUrl(url) ? formatLoadUrl(url) : url)
                .normal()
                .circleCrop()
                .into(imageView);
    }

    /**
     * 加载圆角图片，radius 单位 dp
     */
    public static void loadRound(ImageView imageView, @DrawableRes int resId, int radius) {
        GlideApp.with(imageView)
                .load(resId)
                .round(SizeUtils.dp2px(radius))
                .into(imageView);
    }
}
