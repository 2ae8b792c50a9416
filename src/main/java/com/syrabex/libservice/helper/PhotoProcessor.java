/*
 * Opens the gallery, video or camera picker through PictureSelectUtil and turns the results into
 * PhotoCallback calls. Callers take the config from getConfig, which resets it, then adjust it,
 * set a callback and launch. Image and camera results arrive as file paths, video results as the
 * raw LocalMedia list, and denied permissions as onError. As a lifecycle observer, onDestroy drops
 * the callback, config and activity when the activity is destroyed.
 */
package com.syrabex.libservice.helper;

import androidx.annotation.IntDef;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.CheckUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.phototutil.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 文件选择器处理器
 */

public class PhotoProcessor implements LifecycleObserver {

    public static final int SELECT_MODE_SINGLE = 0;     // 单选
    public static final int SELECT_MODE_MULTI = 2;      // 多选

    @IntDef({SELECT_MODE_SINGLE, SELECT_MODE_MULTI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectModeDef {
    }

    private int mode;
    private PhotoConfig config;
    private PhotoCallback callback;
    private BaseActivity activity;

    public PhotoProcessor(BaseActivity activity) {
        this.activity = activity;
        config = new PhotoConfig();
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Every call resets the config to its defaults, so changes must be made on the returned object
     * after the last getConfig and before launching; a config cleared by onDestroy is recreated
     * here.
     */
    public PhotoConfig getConfig() {
        if (config == null) {
            config = new PhotoConfig();
        }
        config.reset();
        return config;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // With the callback cleared, any picker result that arrives later returns without calling
        // anyone.
        callback = null;
        config = null;
        activity = null;
    }

    public int getMode() {
        return mode;
    }

    public void launchImagePicker() {
        // Opens from the top activity given by ActivityUtils, not the stored activity, which is
        // used only for the permission message.
        PictureSelectUtil.INSTANCE.openGallery(
                ActivityUtils.getTopActivity(),
                config,
                this::handleImageResult,
                this::onImagePermissionDenied
        );
    }

    /**
     * Returns null typed as Unit to fit the Kotlin function type. Paths come from MediaPathHelper
     * in selection order; if CheckUtil.isPicValid rejects the list, no callback method runs at
     * all, not even onError.
     */
    private Unit handleImageResult(ArrayList<LocalMedia> localMediaArrayList) {
        if (callback != null) {
            List<String> pathList = new ArrayList<>();
            for (LocalMedia media : localMediaArrayList) {
                pathList.add(MediaPathHelper.getPath(media));
            }
            if (callback != null) {
                if (!CheckUtil.isPicValid(pathList)) {
                    return null;
                }
                callback.onSelected(pathList);
            }
        }
        return null;
    }

    private Unit onImagePermissionDenied() {
        if (callback != null) {
            // The message is the permission_fail string read through the stored activity.
            callback.onError(new Exception(activity.getString(R.string.permission_fail)));
        }
        return null;
    }

    public void launchVideoPicker() {
        PictureSelectUtil.INSTANCE.openVideoGallery(
                ActivityUtils.getTopActivity(),
                config,
                this::handleVideoResult,
                this::onVideoPermissionDenied
        );
    }

    private Unit handleVideoResult(ArrayList<LocalMedia> localMediaArrayList) {
        // Video results skip path conversion and the validity check and go to onMediaSelected
        // unchanged.
        if (callback != null) callback.onMediaSelected(localMediaArrayList);
        return null;
    }

    private Unit onVideoPermissionDenied() {
        if (callback != null) callback.onError(new Exception(activity.getString(R.string.permission_fail)));
        return null;
    }

    public void launchCameraPicker() {
        //单独拍照功能
        PictureSelectUtil.INSTANCE.openCamera(
                ActivityUtils.getTopActivity(),
                config,
                this::handleCameraResult,
                this::onCameraPermissionDenied
        );
    }

    /**
     * Handled the same way as image results: paths are built, checked with isPicValid, and passed
     * to onSelected only when valid.
     */
    private Unit handleCameraResult(ArrayList<LocalMedia> localMediaArrayList) {
        if (callback != null) {
            List<String> pathList = new ArrayList<>();
            for (LocalMedia media : localMediaArrayList) {
                pathList.add(MediaPathHelper.getPath(media));
            }
            if (callback != null) {
                if (!CheckUtil.isPicValid(pathList)) {
                    return null;
                }
                callback.onSelected(pathList);
            }
        }
        return null;
    }

    private Unit onCameraPermissionDenied() {
        if (callback != null) {
            callback.onError(new Exception(activity.getString(R.string.permission_fail)));
        }
        return null;
    }

    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Every method has an empty default, so an implementation overrides only the results it needs.
     */
    public interface PhotoCallback {
        default void onSelected(List<String> list) {
        }

        default void onMediaSelected(List<LocalMedia> mediaList) {
        }

        default void onError(Throwable e) {
        }
    }
}
