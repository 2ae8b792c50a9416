/*
 * Holds mutable picker settings: fields start with fixed defaults, setters store values exactly as
 * given, and getters read them back. PhotoProcessor creates one and passes it to the gallery,
 * video and camera pickers. It resets the object each time getConfig is called, so settings last
 * only until the next getConfig. No setter checks ranges or how fields relate, such as
 * videoMinDuration against videoMaxDuration.
 */
package com.syrabex.libservice.helper;

import com.luck.picture.lib.config.PictureMimeType;

public class PhotoConfig {
    private boolean enabled = true;                     // 开启图片选择器
    private boolean showGallery = true;                 // 显示图库
    private boolean showCamera = false;                 // 是否显示拍摄
    private boolean freeStyleCrop = false;              // 裁剪框是否可拖拽
    private boolean enableCrop = false;                 // 是否开启图片裁剪
    private int selectionMode = 1;                      // 图片选择模式 单选
    private int language = 0;
    private boolean previewImage = false;               // 预览图片
    private int cropRatio = -1;                         // 裁剪比例 -1不裁剪
    private boolean previewVideo = false;               // 预览视频
    private int spanCount = 1;                          // 每行显示个数
    private boolean showVideo = false;                  // 是否展示视频
    private boolean freeCrop = true;                    // 是否允许自由裁剪
    private int pageSize = 15;                          // 每页数量
    private int maxCount = 3;
    private boolean openClickSound = true;              // 是否打开点击声音
    private boolean compressImage = false;              // 压缩图片
    private int videoQuality = 1;                       // 视频录制质量 0 or 1
    private int recordVideoSecond = 1;                  // 视频秒数
    private int videoMaxDuration = 30;                  // 视频最大时长 秒
    private int videoMinDuration = 15;                  // 视频最小时长 秒
    /**
     * The default comes from PictureMimeType.ofMP4(); reset leaves this field alone, so a value
     * set here persists.
     */
    private String mimeType = PictureMimeType.ofMP4(); // 图片视频格式

    /**
     * Restores every field to its initializer value except mimeType, which keeps whatever
     * setMimeType last stored; these values must stay in step with the field initializers above.
     */
    public void reset() {
        this.enabled = true;
        this.showGallery = true;
        this.showCamera = false;
        this.freeStyleCrop = false;
        this.enableCrop = false;
        this.selectionMode = 1;
        this.language = 0;
        this.previewImage = false;
        this.cropRatio = -1;
        this.previewVideo = false;
        this.spanCount = 1;
        this.showVideo = false;
        this.freeCrop = true;
        this.pageSize = 15;
        this.maxCount = 3;
        this.openClickSound = true;
        this.compressImage = false;
        this.videoQuality = 1;
        this.recordVideoSecond = 1;
        this.videoMaxDuration = 30;
        this.videoMinDuration = 15;
    }

    /**
     * No named constants exist for language here; reset returns it to 0.
     */
    public void setLanguage(int language) {
        this.language = language;
    }

    public void setShowGallery(boolean showGallery) {
        this.showGallery = showGallery;
    }

    public void setOpenClickSound(boolean openClickSound) {
        this.openClickSound = openClickSound;
    }

    /**
     * spanCount defaults to 1 and is stored without bounds.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * Stored without bounds; reset brings it back to 3.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Takes any int; the default and reset value is 1.
     */
    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * The field comment lists 0 or 1, but the setter stores any int; reset restores 1.
     */
    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Stored as given; the default and reset value is 1.
     */
    public void setRecordVideoSecond(int recordVideoSecond) {
        this.recordVideoSecond = recordVideoSecond;
    }

    /**
     * pageSize defaults to 15 and is stored without a lower bound.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFreeCrop(boolean freeCrop) {
        this.freeCrop = freeCrop;
    }

    public void setCompressImage(boolean compressImage) {
        this.compressImage = compressImage;
    }

    /**
     * Stored as given; -1 is the default, and this setter does not change the separate enableCrop
     * flag.
     */
    public void setCropRatio(int cropRatio) {
        this.cropRatio = cropRatio;
    }

    public void setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
    }

    public void setPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
    }

    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    /**
     * Stored without comparison to videoMaxDuration, so callers must keep min at or below max; the
     * defaults are 15 and 30.
     */
    public void setVideoMinDuration(int videoMinDuration) {
        this.videoMinDuration = videoMinDuration;
    }

    public void setFreeStyleCrop(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
    }

    public int getLanguage() {
        return language;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getRecordVideoSecond() {
        return recordVideoSecond;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCropRatio() {
        return cropRatio;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public int getVideoMinDuration() {
        return videoMinDuration;
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowGallery() {
        return showGallery;
    }

    public boolean isOpenClickSound() {
        return openClickSound;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isFreeCrop() {
        return freeCrop;
    }

    public boolean isCompressImage() {
        return compressImage;
    }

    public boolean isPreviewVideo() {
        return previewVideo;
    }

    public boolean isPreviewImage() {
        return previewImage;
    }

    public boolean isFreeStyleCrop() {
        return freeStyleCrop;
    }

    /**
     * Independent of cropRatio: enabling cropping here leaves the ratio as it was, which is -1
     * after a reset.
     */
    public void setEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    /**
     * enabled is true by default and after reset.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
