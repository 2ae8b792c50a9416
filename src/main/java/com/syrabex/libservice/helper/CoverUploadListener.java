package com.syrabex.libservice.helper;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.syrabex.libservice.manager.aws.S3Listener;

import java.util.List;

/**
 * Result of PhotoHelper.uploadCover: the batch's COMPLETED state passes the uploaded paths to
 * the upload listener; FAILED or an error tells it the upload failed.
 */
class CoverUploadListener implements S3Listener {

    final PhotoHelper photoHelper;

    CoverUploadListener(PhotoHelper photoHelper) {
        this.photoHelper = photoHelper;
    }

    @Override
    public void onStateChanged(TransferState state, List<String> path) {
        if (state == TransferState.COMPLETED) {
            photoHelper.uploadListener.onSuccess(path);
        } else if (state == TransferState.FAILED) {
            photoHelper.uploadListener.onFailure();
        }
    }

    @Override
    public void onError(Exception ex) {
        photoHelper.uploadListener.onFailure();
    }
}
