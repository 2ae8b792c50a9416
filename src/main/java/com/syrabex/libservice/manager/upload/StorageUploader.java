/*
 * Uploads video covers and short videos to a Firebase Storage bucket, placing each file under a
 * fixed folder and naming it after the local file. One shared instance holds the bucket root
 * reference and the upload metadata, and every upload reuses both.
 */
package com.syrabex.libservice.manager.upload;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.syrabex.libservice.utils.UserUtil;

import java.io.File;

public class StorageUploader {

    private static StorageUploader instance;
    /**
     * 文件上传
     */
    private final StorageReference storageRef;
    /**
     * 元数据
     */
    private final StorageMetadata metadata;

    public StorageUploader() {
        // The bucket address comes from UploadPaths.BUCKET_URL, which is built once from the app
        // config.
        storageRef = FirebaseStorage.getInstance(UploadPaths.BUCKET_URL).getReference();

        // The user id is captured when the instance is built. The singleton then tags every later
        // upload with that id, even if the signed-in user changes.
        metadata = new StorageMetadata.Builder().setCustomMetadata(
                "KO", "hc_" + UserUtil.getUserId2()
        ).build();

    }

    public synchronized static StorageUploader getInstance() {
        if (null == instance) {
            instance = new StorageUploader();
        }
        return instance;
    }


    public UploadTask uploadVideoCover(File file) {
        Uri uri = Uri.fromFile(file);
        return storageRef.child(UploadPaths.VIDEO_DIR)
                .child(UploadPaths.COVER_DIR)
                .child(uri.getLastPathSegment())
                .putFile(uri, metadata);
    }


    public UploadTask uploadShortVideo(File file) {
        Uri uri = Uri.fromFile(file);
        return storageRef.child(UploadPaths.VIDEO_DIR)
                .child(UploadPaths.SHORT_VIDEO_DIR)
                .child(uri.getLastPathSegment())
                .putFile(uri, metadata);
    }
}
