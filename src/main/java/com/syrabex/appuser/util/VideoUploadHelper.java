/*
 * Publishes a short video in three steps: copy the chosen file into the video cache directory
 * under a generated name, upload that copy to cloud storage, then send a release request with the
 * storage path, title, cover and mentioned user ids. Progress and success go to one static
 * VideoUploadListener when one is set; with none set, success is shown as a toast. A failure at
 * the copy, storage or release step clears the upload state flag in HawkConfigManager. setCallback
 * must be called before an upload starts if its progress is to be reported.
 */
package com.syrabex.appuser.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.UploadTask;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.ReleaseVideoRequest;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.upload.StorageUploader;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.server.entity.UploadVideoInfoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.upload.VideoUploadListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

import org.json.JSONArray;

public class VideoUploadHelper {

    /**
     * This one listener is shared by every upload; while it is null, progress updates are dropped
     * and success is shown as a toast instead.
     */
    private static VideoUploadListener callback;

    @SuppressLint("CheckResult")
    public static void upload(UploadVideoInfoBean videoInfoBean) {
        // Wrapping the copy in an Observable lets it run on the schedulers chosen by
        // RxUtil.applyScheduler. An exception from the copy reaches the error consumer, which
        // clears the upload state.
        Observable.<String>create(emitter -> copyVideoToCache(videoInfoBean, emitter))
                .compose(RxUtil.applyScheduler())
                .subscribe(path -> startUpload(videoInfoBean, path),
                        throwable -> HawkConfigManager.getInstance().setUploadState(false));
    }

    private static void copyVideoToCache(UploadVideoInfoBean videoInfoBean, ObservableEmitter<String> emitter) throws Exception {
        // Only the bare file name is emitted; later steps rebuild the cache path from it and also
        // use it to form the storage path.
        String videoName = UploadManager.buildFileName(videoInfoBean.getVideoPath());
        FileUtils.copy(videoInfoBean.getVideoPath(), FilePathUtil.getVideoCacheDir() + videoName);
        emitter.onNext(videoName);
        emitter.onComplete();
    }

    private static void startUpload(UploadVideoInfoBean videoInfoBean, String path) throws Exception {
        uploadToStorage(path, videoInfoBean);
    }

    private static void uploadToStorage(String path, UploadVideoInfoBean infoBean) {
        File videoFile = new File(FilePathUtil.getVideoCacheDir() + path);
        StorageUploader.getInstance()
                .uploadShortVideo(videoFile)
                .addOnProgressListener(taskSnapshot -> onUploadProgress(taskSnapshot))
                .addOnCompleteListener(task -> onStorageUploadComplete(infoBean, path, task));
    }

    private static void onUploadProgress(UploadTask.TaskSnapshot taskSnapshot) {
        // E.g. 2,500,000 of 10,000,000 bytes gives 25.0, passed on as 25, since the int cast
        // truncates. A total of 0 with nothing sent gives NaN, which casts to 0.
        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
        if (callback == null) {
            return;
        }
        callback.IViewUploadVideoProgress((int) progress);
    }

    private static void onStorageUploadComplete(UploadVideoInfoBean infoBean, String path, Task task) {
        if (task.isSuccessful()) {
            // This storage path becomes the video URL in the release request and the value handed
            // to the success callback.
            infoBean.setVideoCloudStorageUrl("/video/shortVideo" + path);
            releaseVideo2(infoBean);
        } else {
            // The upload state is cleared before the exception check, so a failed task with no
            // exception still resets it but shows no toast.
            HawkConfigManager.getInstance().setUploadState(false);
            if (task.getException() == null) {
                return;
            }
            ToastUtils.showShort(task.getException().getMessage());
        }
    }

    @SuppressLint("CheckResult")
    private static void releaseVideo2(UploadVideoInfoBean infoBean) {
        ReleaseVideoRequest request = new ReleaseVideoRequest();
        request.setVideoUrl(infoBean.getVideoCloudStorageUrl());
        request.setTitle(infoBean.getTitle());
        request.setCoverUrl(infoBean.getVideoCoverPath());
        // Each mentioned user id is added as a long; an empty list sends an empty JSON array.
        JSONArray atUserIds = new JSONArray();
        for (int i = 0; i < infoBean.getAtUserIdList().size(); i++) {
            atUserIds.put(infoBean.getAtUserIdList().get(i).longValue());
        }
        request.setAtUserIdList(atUserIds);
        // No scheduler transformer is applied here, so the request runs on whatever threads
        // releaseVideo itself sets up. A request error clears the upload state.
        UserApiRepo.get().releaseVideo(request)
                .subscribe(result -> onReleaseSuccess(infoBean, result),
                        throwable -> HawkConfigManager.getInstance().setUploadState(false));
    }

    private static void onReleaseSuccess(UploadVideoInfoBean infoBean, NullResult result) throws Exception {
        // With no listener, the success message goes into a centered toast and the upload state is
        // cleared here. With a listener, the state is left for the listener to handle.
        if (callback == null) {
            Activity currentActivity = ActivityCollector.get().getLastActivity();
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(currentActivity.getString(R.string.upload_success_under_review));
            HawkConfigManager.getInstance().setUploadState(false);
            return;
        }
        callback.IViewUploadVideoSuccess(infoBean.getVideoCloudStorageUrl());
    }

    /**
     * Replaces the shared listener for all later progress and success events; passing null
     * switches success back to the toast.
     */
    public static void setCallback(VideoUploadListener callback) {
        VideoUploadHelper.callback = callback;
    }
}
