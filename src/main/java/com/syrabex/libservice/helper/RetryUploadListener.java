package com.syrabex.libservice.helper;

/**
 * Result of PhotoHelper.uploadFilesWithRetry: handled as CoverUploadListener handles a batch (a
 * COMPLETED state passes the uploaded path to the upload listener; FAILED or an error tells it
 * the upload failed).
 */
class RetryUploadListener extends CoverUploadListener {

    RetryUploadListener(PhotoHelper photoHelper) {
        super(photoHelper);
    }
}
