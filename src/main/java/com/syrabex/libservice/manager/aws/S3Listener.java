package com.syrabex.libservice.manager.aws;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.util.List;

/**
 * Upload result callback; path holds the store paths reported on success.
 */
public interface S3Listener {
    /**
     * 状态变化
     *
     * @param state TransferState
     * @param path  存储路径
     */
    void onStateChanged(TransferState state, List<String> path);


    /**
     * 失败
     *
     * @param ex Exception
     */
    void onError(Exception ex);
}
