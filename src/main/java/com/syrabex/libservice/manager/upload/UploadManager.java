/*
 * Uploads local files to S3 buckets through a shared transfer helper and reports progress as a
 * stream of UploadResult values. uploadFile wraps one transfer in an observable that emits
 * percentage updates and then a final done result. uploadAll runs every file of a list at once and
 * turns their completions into an overall percentage, followed by a done result carrying the
 * remote paths. The static builders make unique remote names from the date, a random UUID and the
 * original suffix. The most recent transfer is kept so its listener can be removed.
 */
package com.syrabex.libservice.manager.upload;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.FileUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.aws.S3ClientHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.functions.Function;

public class UploadManager {

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return UploadManager.Holder.INSTANCE;
    }

    public static class Holder {
        static UploadManager INSTANCE = new UploadManager();
    }


    /**
     * 清除上传监听
     */
    public void cancelTransfer() {
        // Only the most recently started transfer is tracked, so during uploadAll this detaches
        // just the last file's listener.
        if (null != transferObserver) {
            transferObserver.cleanTransferListener();
        }
    }

    /**
     * 根据原始的文件名生成一个上传路径
     */
    public static String buildFilePath(@NonNull String fileName) {
        // An empty name is replaced by the current time in milliseconds before the suffix is
        // taken.
        if (TextUtils.isEmpty(fileName)) {
            // 给默认值
            fileName = String.valueOf(System.currentTimeMillis());
        }
        // Builds a separator, then the date, a random UUID and _hc before the suffix. The UUID
        // keeps two uploads of the same file from sharing a path.
        return String.format(Locale.getDefault(), File.separator + "%s_%s_hc.%s", DateUtils.getDateYmd(), UUID.randomUUID(), FileUtil.getFileSuffix(fileName));
    }

    /**
     * 根据原始的文件名生成一个上传文件名
     */
    public static String buildFileName(@NonNull String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            // 给默认值
            fileName = String.valueOf(System.currentTimeMillis());
        }
        // Same pattern as buildFilePath, without the leading separator.
        return String.format(Locale.getDefault(), "%s_%s_hc.%s", DateUtils.getDateYmd(), UUID.randomUUID(), FileUtil.getFileSuffix(fileName));
    }

    /***
     * 上传列表里面所有的文件
     */
    public Observable<UploadResult> uploadAll(@NonNull List<UploadFile> fileList) {
        // An empty list gives an observable that completes with no items, so the divisions by size
        // below never run with zero.
        final int size = fileList.size();

        UploadFile[] files = fileList.toArray(new UploadFile[size]);
        // 所有的文件路径都添加上去
        List<String> paths = new ArrayList<>();

        // A single-element array lets the inner functions increment a shared count of finished
        // files.
        final int[] count = {0};

        // The concurrency limit equals the list size, so all uploads start together.
        return Observable.fromArray(files)
                .flatMap(new Function<UploadFile, ObservableSource<UploadResult>>() {
                    @Override
                    public ObservableSource<UploadResult> apply(UploadFile uploadFile) throws Exception {
                        // Remote paths are recorded from the file objects as each one is mapped,
                        // in list order.
                        paths.add(uploadFile.getRemotePath());
                        return uploadFile(uploadFile).map(new Function<UploadResult, UploadResult>() {

                            @Override
                            public UploadResult apply(UploadResult uploadResult) throws Exception {
                                // Progress counts finished files, not bytes. With 3 files, the
                                // first finished file yields 33 and the second 66, while byte
                                // updates in between repeat the current file-count percentage.
                                if (uploadResult.isDone()) {
                                    count[0]++;
                                    if (count[0] == size) {
                                        // The file that brings the count up to size produces the
                                        // done result carrying all recorded paths.
                                        return new UploadResult(true, paths);
                                    }
                                }

                                return new UploadResult(count[0] * 100 / size);
                            }
                        });
                    }
                }, size);
    }

    private TransferObserver transferObserver;

    public Observable<UploadResult> uploadFile(UploadFile file) {

        return Observable.create(new ObservableOnSubscribe<UploadResult>() {

            @Override
            public void subscribe(ObservableEmitter<UploadResult> emitter) throws Exception {
                // The error text is resolved at subscription: from the foremost activity if one
                // exists, otherwise a fixed English text.
                Activity activity = ActivityCollector.get().getLastActivity();
                String errorMessage;
                if (null != activity) {
                    errorMessage = activity.getString(R.string.fail_upload);
                } else {
                    errorMessage = "upload fail";
                }

                // A missing path or a directory fails at once, before any transfer starts.
                if (!FileUtils.isFile(file.getFilePath())) {

                    emitter.onError(new Exception(errorMessage));
                    return;
                }

                File imageFile = new File(file.getFilePath());

                // Overwrites the shared field, so a concurrent upload replaces the reference to
                // the previous one.
                transferObserver = S3ClientHelper.get().upload(
                        BaseApplication.getAppContext(),
                        file.getBucketName(),// Bucket Name
                        file.getObjectKey(),// Object Key
                        imageFile
                );

                transferObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Completion emits one done result and ends the stream; a failure reports
                        // an error only while the subscriber is still attached.
                        if (state == TransferState.COMPLETED) {
                            emitter.onNext(new UploadResult(true));
                            emitter.onComplete();
                        } else if (state == TransferState.FAILED && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorMessage));
                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long current, long total) {
                        // An unknown or zero total reports 0, avoiding a division by zero.
                        if (total <= 0) {
                            // 默认上传0%
                            emitter.onNext(new UploadResult(0));
                        } else {
                            // Example: 512 of 1024 bytes gives 0.5 times 100, rounded to 50.
                            int percent = Math.round(((current * 1.0f) / (total * 1.0f)) * 100f);
                            UploadResult uploadResult = new UploadResult(percent);
                            emitter.onNext(uploadResult);
                        }
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(ex);
                        }
                    }
                });
            }
        });
    }

}
