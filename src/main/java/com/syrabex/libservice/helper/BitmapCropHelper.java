/*
 * Gets one image for an Activity, from the camera or from a single-pick Matisse album, optionally
 * passes it through the system crop activity, and reports the resulting file path to listeners,
 * plus a decoded Bitmap if one is requested. takePhoto and openAlbum start a flow by resetting the
 * cache paths and requesting a permission. onActivityResult then moves the flow from capture or
 * pick to startCrop, and from the crop result to cropBitmap. Flows end in notifySuccess or
 * notifyFailure, which clear photoPath; camera and crop results that arrive while photoPath is
 * null are ignored.
 */
package com.syrabex.libservice.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import activityresult.ActivityResultListener;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.image.BitmapUtil;
import com.syrabex.libbase.utils.image.ImageFileUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.exceptions.BitmapCropException;
import com.syrabex.libservice.service.engine.MatisseImageEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class BitmapCropHelper implements LifecycleObserver, ActivityResultListener {

    private static final String TAG = "BitmapCropHelper";

    private static final String RX_TAG = "rxBitmapCropHelper";
    /**
     * 相机回调Code
     */
    public final static int REQUEST_CODE_CAMERA = 100;
    /**
     * 裁剪回调Code
     */
    public final static int REQUEST_CODE_CROP = 101;
    /**
     * 相册回调Code
     */
    public final static int REQUEST_CODE_ALBUM = 102;
    private BaseActivity activity;
    /**
     * 照片拍摄地址
     */
    private String photoPath;
    /**
     * 照片裁剪地址
     */
    private String cropPath;
    /**
     * 输出照片地址
     */
    private String outputPath;

    private RxLifecycleBinder lifecycleProvider;
    /**
     * 图片最大宽度
     */
    private int cropWidth;
    /**
     * 图片最大高度
     */
    private int cropHeight;
    /**
     * 禁用裁剪功能
     */
    private boolean cropDisabled;

    private boolean directReturn;


    private ErrorListener errorListener;
    private SuccessListener successListener;
    private FinishListener finishListener;
    private BitmapListener bitmapListener;

    /**
     * Called at the start of every flow. The file names are fixed, so each flow writes to the same
     * cache names, and a non-null photoPath is what marks a flow as active in onActivityResult.
     */
    private void initPaths() {
        photoPath = ImageFileUtil.getCachePath("photo.jpg");
        cropPath = ImageFileUtil.getCachePath("crop.jpg");
        L.d(TAG, "mPhotoPath：" + photoPath + "；mCropPath：" + cropPath);
    }

    /**
     * Chooses how a picked or captured file is finished. On API 30 (Build.VERSION_CODES.R) and
     * later, the file is returned uncropped. Below that, it is returned as-is when cropping is
     * disabled or shouldSkipCrop says so; otherwise the crop activity is launched, and its result
     * comes back under REQUEST_CODE_CROP.
     */
    private void startCrop(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 直接返回
            notifySuccess(path);
        } else if (cropDisabled || ImageFileUtil.shouldSkipCrop(path)) {
            // 无需裁剪，直接返回
            notifySuccess(path);
        } else if (!cropDisabled) {
            // 需要裁剪，开启系统裁剪
            try {
                Intent albumIntent = new Intent("com.android.camera.action.CROP");
                // 授予uri权限
                albumIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                albumIntent.setDataAndType(FileUtil.getUri(path), "image/*");
                albumIntent.putExtra("crop", "true");
                // With the defaults of 720 and 720, the aspect ratio is 1:1 and the output is
                // 720x720; setCropSize(1080, 720) would instead give a 3:2 crop scaled to
                // 1080x720.
                albumIntent.putExtra("aspectX", cropWidth);// 剪裁图片宽高比
                albumIntent.putExtra("aspectY", cropHeight);
                albumIntent.putExtra("outputX", cropWidth);// 剪裁图片的宽高
                albumIntent.putExtra("outputY", cropHeight);
                albumIntent.putExtra("scale", true);
                albumIntent.putExtra("scaleUpIfNeeded", true);
                albumIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                albumIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The crop goes to the cropPath file, and return-data is false, so the crop branch
                // of onActivityResult and cropBitmap read the image from that file, not from the
                // returned Intent.
                albumIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropPath)));
                albumIntent.putExtra("return-data", false);
                albumIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                albumIntent.putExtra("noFaceDetection", true); // 取消人脸识别
                activity.startActivityForResult(albumIntent, REQUEST_CODE_CROP);
            } catch (Exception e) {
                // Reached when the crop screen cannot be started, for example when no app handles
                // the crop action; the flow then ends as a failure.
                L.e(TAG, e);
                notifyFailure(new BitmapCropException("Unable to open crop page"));
            }
        }
    }

    /**
     * Calls the error listener if one is set, then clears photoPath so that later camera or crop
     * results for this flow are dropped; notifySuccess ends a flow the same way.
     */
    private void notifyFailure(Throwable throwable) {
        L.d(TAG, "cropFailure：" + throwable);
        if (errorListener != null) {
            errorListener.onError(throwable);
        }
        photoPath = null;
    }

    private void notifySuccess(String path) {
        L.d(TAG, "cropSuccess：" + path);
        if (successListener != null) {
            successListener.onSuccess(path);
        }
        photoPath = null;
    }

    /**
     * 读取裁剪后的图片
     */
    private void cropBitmap() {
        // Decodes only when the pixels are needed, either for a BitmapListener or for a JPEG copy
        // at outputPath; otherwise it reports the crop file path at once.
        if (bitmapListener != null || !TextUtils.isEmpty(outputPath)) {
            io.reactivex.Single.just(cropPath)
                    .map(s -> {
                        // 有输出地址时，以jpg格式写出
                        Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(cropPath)));
                        if (!TextUtils.isEmpty(outputPath)) {
                            FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }
                        return bitmap;
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindUntilEvent(RX_TAG))
                    .subscribe(bitmap -> {
                        // With no BitmapListener, the Bitmap was decoded only to write outputPath,
                        // so it is recycled here. In both cases the reported path is cropPath, not
                        // outputPath.
                        if (bitmapListener == null) {
                            BitmapUtil.recycleBitmap(bitmap);
                        } else {
                            bitmapListener.onBitmap(bitmap);
                        }
                        notifySuccess(cropPath);
                    }, this::notifyFailure);
        } else {
            notifySuccess(cropPath);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        // When the activity is destroyed, fires RX_TAG, the event that the cropBitmap pipeline is
        // bound until.
        lifecycleProvider.unbindEvent(RX_TAG);
    }


    /**
     * Registers with the activity's lifecycle for release and with its result listeners for
     * onActivityResult, so the helper must be built on the activity that receives the results. The
     * crop size defaults to 720x720.
     */
    public BitmapCropHelper(BaseActivity activity) {
        activity.getLifecycle().addObserver(this);
        activity.getActivityResultListeners().addListener(this);
        this.activity = activity;
        cropWidth = 720;
        cropHeight = 720;
        lifecycleProvider = new RxLifecycleBinder();
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(photoPath));
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        activity.startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 打开系统相册挑选一张图片
     * 获取图片和裁剪图片
     * 等到图片准备完毕以后调用 notifySuccess 方法通知调用者图片准备完成
     */
    public void pickImage() {
        openAlbum();
    }

    /**
     * 打开系统相机拍摄一张图片
     * 拍摄图片和裁剪图片
     * 等到图片准备完毕以后调用 notifySuccess 方法通知调用者图片准备完成
     */
    public void takePhoto() {
        // Paths are reset before the permission request, so photoPath is set when launchCamera
        // passes it as the camera output and when the camera result arrives. A denied permission
        // and a permission error both end the flow through notifyFailure.
        initPaths();
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        launchCamera();
                    } else {
                        notifyFailure(new BitmapCropException("Failed to get camera permission"));
                    }
                }, throwable -> {
                    notifyFailure(new BitmapCropException("Failed to get camera permission"));
                    L.e(TAG, throwable);
                });
    }


    /**
     * 从系统相册选择照片
     */
    public void openAlbum() {
        // initPaths also sets photoPath here, which the crop branch of onActivityResult requires
        // even though the image comes from the album. A denied permission only shows a toast and
        // calls no listener.
        initPaths();
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(activity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .maxSelectable(1)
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
     * 禁用裁剪功能
     */
    public void setCropDisabled(boolean cropDisabled) {
        this.cropDisabled = cropDisabled;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return without calling any listener, so photoPath stays set
        // until the next initPaths.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                // maxSelectable is 1, so at most one path is expected; an empty list, or a path
                // that is not an existing regular file, ends in failure.
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected.size() == 0) {
                    notifyFailure(new BitmapCropException("Image acquisition failed"));
                    return;
                }
                String albumPath = mSelected.get(0);
                L.d(TAG, "选择的图片地址：" + albumPath);
                File albumFile = new File(albumPath);
                if (albumFile.exists() && albumFile.isFile()) {
                    startCrop(albumPath);
                } else {
                    notifyFailure(new BitmapCropException("Image acquisition failed"));
                }
                break;
            case REQUEST_CODE_CAMERA:
                // photoPath is null when no flow is active or the flow has already finished, so
                // stale or repeated results are dropped.
                if (photoPath == null) {
                    return;
                }
                File cameraFile = new File(photoPath);
                if (cameraFile.exists() && cameraFile.isFile()) {
                    startCrop(photoPath);
                } else {
                    notifyFailure(new BitmapCropException("Image acquisition failed"));
                }
                break;
            case REQUEST_CODE_CROP:
                if (photoPath == null) {
                    return;
                }
                // The crop output is read from cropPath; a null Intent counts as a failed crop.
                if (data == null) {
                    notifyFailure(new BitmapCropException("Picture cropping failed"));
                } else {
                    cropBitmap();
                }
                break;
            default:
                break;
        }
    }


    public void setDirectReturn(boolean directReturn) {
        this.directReturn = directReturn;
    }


    /**
     * 设置图片最大高度
     */
    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }


    /**
     * 设置图片大小
     */
    public void setCropSize(int cropWidth, int cropHeight) {
        // Both values feed the aspect ratio and output size in startCrop; they have no effect on
        // API 30 and later, where cropping is skipped.
        setCropWidth(cropWidth);
        setCropHeight(cropHeight);
    }

    /**
     * 设置图片最大宽度
     */
    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }


    /**
     * 裁剪失败的回调
     */
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * 裁剪完成并读取的回调
     */
    public void setBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
    }

    /**
     * 裁剪成功的回调
     */
    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * 裁剪完成之后压缩的图片输出地址
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public interface SuccessListener {
        void onSuccess(String path);
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface ErrorListener {
        void onError(Throwable throwable);
    }

    public interface BitmapListener {
        void onBitmap(Bitmap bitmap);
    }


}
