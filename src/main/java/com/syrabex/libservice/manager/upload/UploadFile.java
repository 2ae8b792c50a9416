package com.syrabex.libservice.manager.upload;

import androidx.annotation.NonNull;

/**
 * A local file to upload into a folder of the storage bucket. The object gets a fresh name built
 * from the file's (UploadManager.buildFileName); the remote path (folder + "/" + name) is what the
 * server is told afterwards.
 */
public class UploadFile {

    private final String filePath;
    private final String bucketName;
    private final String objectKey;

    /**
     * @param filePath the local file
     * @param dir      the folder in the bucket, e.g. "/cover"
     */
    public UploadFile(@NonNull String filePath, @NonNull String dir) {
        this.filePath = filePath;
        this.bucketName = dir;
        this.objectKey = UploadManager.buildFileName(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The folder, which S3ClientHelper puts under the bucket.
     */
    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getRemotePath() {
        return bucketName + "/" + objectKey;
    }

    public String getUrl() {
        return getRemotePath();
    }

    public String getPath() {
        return getRemotePath();
    }

    public String getUploadPath() {
        return getRemotePath();
    }

    public String getUploadedPath() {
        return getRemotePath();
    }
}
