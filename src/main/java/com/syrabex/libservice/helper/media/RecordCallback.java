package com.syrabex.libservice.helper.media;

/**
 * 录音回调
 *
 */
public interface RecordCallback {

    /**
     * 录音完成
     */
    void onComplete();

    /**
     * 录音取消
     */
    void onCancel();

    /**
     * 录音开始
     */
    void onStart();
}
