/*
 * Fixed Firebase Storage folder names and the bucket address for the uploader. The bucket address
 * is built once, on first use of the interface, from the configured bucket name, so later config
 * changes do not reach it.
 */
package com.syrabex.libservice.manager.upload;

import com.syrabex.libservice.manager.app.HawkConfigManager;

public interface UploadPaths {

    /**
     * VIDEO_DIR
     */
    String VIDEO_DIR = "/video";
    /**
     * COVER_DIR
     */
    String COVER_DIR = "/cover";
    /**
     * SHORT_VIDEO_DIR
     */
    String SHORT_VIDEO_DIR = "/shortVideo";

    /**
     * VIDEO_COVER_DIR
     */
    String VIDEO_COVER_DIR = VIDEO_DIR + COVER_DIR;
    /**
     * VIDEO_SHORT_VIDEO_DIR
     */
    String VIDEO_SHORT_VIDEO_DIR = VIDEO_DIR + SHORT_VIDEO_DIR;

    /**
     * bucketUrl
     */
    String BUCKET_URL = "gs://" + HawkConfigManager.getInstance().getConfig().getStorageBucketName();


}
