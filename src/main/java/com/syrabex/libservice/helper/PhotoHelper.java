/*
 * Lets an Activity pick images or a video through Matisse, or capture a photo or video with the
 * system camera, and uploads local files through S3Manager. takePhoto, recordVideo, pickImages and
 * pickVideo each request a permission and start a screen under their own request code.
 * onActivityResult turns each result into a list of paths, which dispatchResult passes to every
 * listener that is set. The upload methods run separately: each preprocesses the paths with
 * ImageFileUtil.processImages and reports through UploadListener. The constructor registers for
 * lifecycle and result events, and the activity reference is dropped on destroy.
 */
package com.syrabex.libservice.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import activityresult.ActivityResultListener;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.image.ImageFileUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.aws.S3Listener;
import com.syrabex.libservice.manager.aws.S3Manager;
import com.syrabex.libservice.service.engine.MatisseImageEngine;
import com.syrabex.libservice.utils.HawkUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 图片选取&拍摄帮助类
 */
@Deprecated
public class PhotoHelper implements LifecycleObserver, ActivityResultListener {


    /**
     * Each start method uses its own request code, so onActivityResult and dispatchResult can tell
     * camera photo, camera video, album image and album video results apart.
     */
    private final static int REQUEST_CODE_CAMERA_PHOTO = 200;
    private static final int REQUEST_CODE_CAMERA_VIDEO = 500;
    private final static int REQUEST_CODE_ALBUM = 300;
    private final static int REQUEST_CODE_ALBUM_VIDEO = 400;
    private BaseActivity activity;
    private SelectListener selectListener;
    private MultiListener multiListener;
    private ResultListener resultListener;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_NONE = 0;
    /**
     * Set by pickImagesWithLimit or takePhotoWithLimit and passed back unchanged to
     * ResultListener; it is never reset, so a later plain pick reports the value from before.
     */
    private int selectLimit;

    UploadListener uploadListener;
    private static final String TAG = "photo_upload";
    private static final String RX_TAG = "photo_upload_result";
    /**
     * Output file of the current camera capture; it is set when the camera is launched and cleared
     * by dispatchResult after every delivered result.
     */
    private String picPath;

    /**
     * Registers for destroy (onDrstroy) and for activity results (onActivityResult) on the given
     * activity.
     */
    public PhotoHelper(BaseActivity activity) {
        activity.getLifecycle().addObserver(this);
        activity.getActivityResultListeners().addListener(this);
        this.activity = activity;
    }


    /**
     * 上传图片到 /cover
     *
     * @param pathList 图片列表
     */
    @Deprecated
    public void uploadCover(List<String> pathList) {
        // A null or empty list returns without any callback. Processed files go to the /cover
        // bucket, and CoverUploadListener handles the transfer events; only a preprocessing error
        // calls uploadListener.onFailure directly.
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        ImageFileUtil.processImages(pathList)
                .subscribe(list -> S3Manager.Builder
                        .create(activity)
                        .list(list)
                        .bucket("/cover")
                        .onMultipleListener(new CoverUploadListener(this))
                        .build()
                        .upload(), error -> uploadListener.onFailure());

    }


    /**
     * 上传图片列表
     *
     * @param pathList 图片列表
     * @param bucket   目标桶
     */
    @Deprecated
    public void uploadFiles(List<String> pathList, String bucket) {
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        // 预处理失败时上传原始文件
        ImageFileUtil.processImages(pathList)
                .subscribe(
                        list -> uploadToBucket(list, bucket),
                        error -> uploadToBucket(pathList, bucket));
    }

    @Deprecated
    private void uploadToBucket(List<String> list, String bucket) {
        // COMPLETED sends the uploaded URL list to onSuccess. The first FAILED state calls
        // onFailure, and the failed flag swallows any later FAILED states, while onError calls
        // onFailure on every error.
        S3Manager.Builder
                .create(activity)
                .list(list)
                .bucket(bucket)
                .onMultipleListener(new S3Listener() {
                    boolean failed = false;

                    @Override
                    public void onError(Exception ex) {
                        uploadListener.onFailure();
                    }

                    @Override
                    public void onStateChanged(TransferState transferState, List<String> urlList) {
                        if (transferState == TransferState.COMPLETED) {
                            uploadListener.onSuccess(urlList);
                        } else if (transferState == TransferState.FAILED) {
                            if (!failed) {
                                uploadListener.onFailure();
                            }
                            failed = true;
                        }
                    }
                })
                .build()
                .upload();
    }

    /**
     * Builds a path in the system camera folder by putting the current time in milliseconds
     * directly before the name, with no separator; for example, folder /sd/DCIM, time 1234 and
     * photo.jpg give /sd/DCIM/1234photo.jpg.
     */
    private String buildObjectKey(String fileName) {
        String folder = FilePathUtil.getSystemCamera();
        return String.format(Locale.getDefault(), "%s/%d%s", folder, System.currentTimeMillis(), fileName);
    }

    @Deprecated
    public void uploadSnapshot(long roomId, String picture) {
        List<String> pathList = new ArrayList<>();
        pathList.add(picture);
        uploadFilesWithRetry(pathList, "/live/snapshot/" + roomId);
    }


    @Deprecated
    public void uploadFilesWithRetry(List<String> pathList, String bucket) {
        // A null or empty list returns without a callback. Otherwise the images are preprocessed,
        // each original path is made to exist as a file on the io scheduler, and the upload runs
        // from the main thread with retryTime(3) and RetryUploadListener; a preprocessing error
        // calls uploadListener.onFailure.
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        ImageFileUtil.processImages(pathList)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSuccess(strings -> {
                    // Walks the original pathList, not the processed list handed to the upload.
                    for (String path : pathList) {
                        FileUtils.createOrExistsFile(path);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> S3Manager.Builder
                        .create(activity)
                        .list(list)
                        .retryTime(3)
                        .bucket(bucket)
                        .onSimpleListener(new RetryUploadListener(this))
                        .build()
                        .uploadWithRetry(), error -> uploadListener.onFailure());

    }


    /**
     * Every listener that is set gets the same list. SelectListener gets every result;
     * MultiListener gets it as photos (camera photo or album) or as videos (camera video or album
     * video), chosen by request code; ResultListener gets it together with selectLimit. picPath is
     * then cleared.
     */
    private void dispatchResult(int requestCode, List<String> pathList) {
        if (selectListener != null) {
            selectListener.onSelected(pathList);
        }
        if (multiListener != null) {
            if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA_PHOTO) {
                multiListener.onPhotos(pathList);
            } else if (requestCode == REQUEST_CODE_ALBUM_VIDEO || requestCode == REQUEST_CODE_CAMERA_VIDEO) {
                multiListener.onVideos(pathList);
            }
        }
        if (resultListener != null) {
            resultListener.onResult(pathList, selectLimit);
        }
        picPath = null;
    }

    private void launchPhotoCamera() {
        HawkUtil.put("tagHawkOpenCamera", true);
        // picPath must be set before the intent, so the camera writes to that file and
        // onActivityResult can report it.
        picPath = buildObjectKey("photo.jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(picPath));
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        activity.startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA_PHOTO);
    }

    private void launchVideoCamera() {
        HawkUtil.put("tagHawkOpenCamera", true);
        // Same steps as launchPhotoCamera, but for video, with a .mp4 name and
        // REQUEST_CODE_CAMERA_VIDEO.
        picPath = buildObjectKey("video.mp4");
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(picPath));
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        activity.startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA_VIDEO);
    }


    /**
     * 录制视频
     */
    public void recordVideo() {
        // A denied camera permission only shows a toast; no listener is called.
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        launchVideoCamera();
                    } else {
                        ToastUtils.showLong(activity.getString(R.string.permission_camera_fail));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. Camera results report the single path chosen at launch, and
        // album results pass on every path Matisse returns from the Intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA_PHOTO) {
            List<String> pathList = new ArrayList<>();
            pathList.add(picPath);
            dispatchResult(requestCode, pathList);
        } else if (requestCode == REQUEST_CODE_CAMERA_VIDEO) {
            List<String> pathList = new ArrayList<>();
            pathList.add(picPath);
            dispatchResult(requestCode, pathList);
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            dispatchResult(requestCode, Matisse.obtainPathResult(data));
        } else if (requestCode == REQUEST_CODE_ALBUM_VIDEO) {
            dispatchResult(requestCode, Matisse.obtainPathResult(data));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDrstroy() {
        activity.getLifecycle().removeObserver(this);
        activity.getActivityResultListeners().removeListener(this);
        activity = null;
    }


    /**
     * 监听图片多选的回调，含图片和视频
     *
     * @param multiListener
     */
    public void setMultiListener(MultiListener multiListener) {
        this.multiListener = multiListener;
    }

    /**
     * 监听所有图片和视频选择的回调
     *
     * @param selectListener
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 设置监听图片上传回调
     *
     * @param uploadListener 上传回调监听器
     */
    @Deprecated
    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void onSelectionChanged(int count) {

    }


    /**
     * 从系统相册选择照片
     */
    public void pickImages(int limit) {
        // limit is the most images the picker lets the user select. Results come back under
        // REQUEST_CODE_ALBUM, and a denied storage permission only shows a toast.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(activity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .maxSelectable(limit)
                                .theme(R.style.Matisse_Custom)
                                .imageEngine(new MatisseImageEngine())
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .forResult(REQUEST_CODE_ALBUM);
                    } else {
                        ToastUtils.showLong(R.string.permission_album_fail);
                    }
                });
    }

    /**
     * 打开系统相册挑选图片，
     * selectLimit 会在 ResultListener 回调中返回
     *
     * @param limit
     */
    public void pickImagesWithLimit(int limit, int selectLimit) {
        // limit caps the picker, while selectLimit is only stored for ResultListener and does not
        // affect the picker.
        this.selectLimit = selectLimit;
        pickImages(limit);
    }

    /**
     * 打开系统相机
     */
    public void takePhoto() {
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        launchPhotoCamera();
                    } else {
                        ToastUtils.showLong(activity.getString(R.string.permission_camera_fail));
                    }
                });
    }

    /**
     * 打开系统相机拍摄照片
     * limit 会在 ResultListener 回调中返回
     */
    public void takePhotoWithLimit(int limit) {
        // limit only becomes selectLimit for ResultListener; the camera still returns one photo.
        selectLimit = limit;
        takePhoto();
    }


    /**
     * 打开系统相册挑选视频
     */
    public void pickVideo() {
        // Single video selection under REQUEST_CODE_ALBUM_VIDEO, so MultiListener receives it
        // through onVideos.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(activity)
                                .choose(MimeType.ofVideo())
                                .countable(true)
                                .maxSelectable(1)
                                .theme(R.style.Matisse_Custom)
                                .imageEngine(new MatisseImageEngine())
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .forResult(REQUEST_CODE_ALBUM_VIDEO);
                    } else {
                        ToastUtils.showLong(R.string.permission_album_fail);
                    }
                });
    }

    public interface SelectListener {
        void onSelected(List<String> pathList);
    }

    /**
     * 图片上传回调
     */
    @Deprecated
    public interface UploadListener {
        void onSuccess(List<String> pathList);

        void onFailure();
    }

    public interface MultiListener {
        void onPhotos(List<String> list);

        void onVideos(List<String> list);
    }

    /**
     * selectCount receives the stored selectLimit, not the number of paths.
     */
    public interface ResultListener {
        void onResult(List<String> pathList, int selectCount);
    }
}
