/*
 * Uploads a list of local files to S3 through S3ClientHelper and reports results to an S3Listener.
 * A Builder gathers the files, key path, listener and retry count and copies them into a new
 * manager. upload() starts every file at once and relies on a shared MyTransferListener for a
 * single combined result. uploadWithRetry() gives each file its own listener, which retries
 * failures, reports each file separately and deletes the local file once it has uploaded.
 */
package com.syrabex.libservice.manager.aws;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.FileUtils;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class S3Manager {

    private final String TAG = getClass().getSimpleName();
    private List<String> mList;
    private S3Listener s3Listener;
    private Context mContext;
    private String mBucket;
    /**
     * The constructor default of 1 is always overwritten by build(), which passes 0 unless
     * retryTime() was called, and a count of 0 starts no upload.
     */
    private int mRetryTime;
    private MyTransferListener mTransferListener;

    public S3Manager() {
        mList = new ArrayList<>();
        mRetryTime = 1;
    }

    public void setList(List<String> list) {
        // A null or empty list is ignored and the previous contents are kept.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
        }
    }

    public void upload() {
        if (mList == null || mList.size() <= 0) return;
        for (int i = 0; i < mList.size(); i++) {
            File file = new File(mList.get(i));
            TransferObserver observer = S3ClientHelper.get().upload(mContext, mBucket, file.getName(),
                    file);
            // The listener is attached only while the transfer is waiting or running, and it is
            // null unless the builder used onMultipleListener.
            if (TransferState.WAITING.equals(observer.getState()) ||
                    TransferState.WAITING_FOR_NETWORK.equals(observer.getState()) ||
                    TransferState.IN_PROGRESS.equals(observer.getState())
            ) {
                observer.setTransferListener(mTransferListener);
            }
        }
    }


    public void uploadWithRetry() {
        if (mList == null || mList.size() <= 0) return;
        for (int i = 0; i < mList.size(); i++) {
            uploadWithRetry(new File(mList.get(i)), mRetryTime);
        }
    }

    /**
     * retryTime counts the attempts left: with 3, a failure retries with 2, then with 1, and only
     * a failure or error at 1 reaches the S3Listener.
     */
    private void uploadWithRetry(final File file, final int retryTime) {
        if (retryTime > 0) {
            final int nextRetryTime = retryTime - 1;
            String fileName = file.getName();
            final String finalFileName;
            // A name ending in '.0' is uploaded as '.jpg', e.g. 'photo.0' becomes 'photo.jpg';
            // String.replace swaps every '.0' in the name, not only the last one.
            finalFileName = fileName.endsWith(".0") ? fileName.replace(".0", ".jpg") : fileName;
            TransferObserver observer = S3ClientHelper.get().upload(mContext, mBucket, finalFileName,
                    file);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // 上传完成，或最后一次尝试（retryTime == 1）失败时回调
                    if (state == TransferState.COMPLETED || (retryTime == 1 && state == TransferState.FAILED)) {
                        List<String> pathList = new ArrayList<>();
                        // The reported list always holds this single path, even when the final
                        // attempt failed.
                        String path = mBucket + File.separator + finalFileName;
                        pathList.add(path);
                        L.e(TAG, "正确的图片地址:" + path);
                        if (state == TransferState.COMPLETED) {
                            // The local copy is deleted on the io scheduler only after a completed
                            // upload, and errors from the delete are swallowed.
                            Observable.just(file.getAbsolutePath())
                                    .observeOn(Schedulers.io())
                                    .doOnNext(p -> FileUtil.deleteFile(p))
                                        .subscribe(p->{}, t->{});
                        }

                        // s3Listener is called without a null check, so one of the builder's
                        // listener methods must have been used.
                        s3Listener.onStateChanged(state, pathList);
                    } else {
                        // 失败并且需要重试
                        if (state == TransferState.FAILED) {
                            L.e(TAG, "重试倒数onStateChanged：" + nextRetryTime + "；文件名：" + file.getName());
                            // Each retry starts a new upload with a new listener that captures the
                            // smaller count.
                            uploadWithRetry(file, nextRetryTime);
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    // 最后一次尝试时回调错误，否则重试
                    if (retryTime == 1) {
                        s3Listener.onError(ex);
                    } else {
                        L.e(TAG, "重试倒数onError：" + nextRetryTime + "；文件名：" + file.getName());
                        uploadWithRetry(file, nextRetryTime);
                    }
                }
            });
        }
    }


    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setRetryTime(int retryTime) {
        this.mRetryTime = retryTime;
    }

    public void setS3Listener(S3Listener s3Listener) {
        this.s3Listener = s3Listener;
    }

    public void setTransferListener(MyTransferListener transferListener) {
        this.mTransferListener = transferListener;
    }

    public void setmBucket(String mBucket) {
        this.mBucket = mBucket;
    }

    /**
     * build() creates a fresh S3Manager on each call and copies every collected setting into it.
     */
    public static final class Builder {
        private List<String> list;
        private Context context;
        private String bucket;
        private S3Listener s3Listener;
        private S3Manager s3Manager;
        private MyTransferListener transferListener;
        private int mRetryTime;

        public Builder(@NonNull Context context) {
            this.context = context;
            this.list = new ArrayList<>();
        }

        public S3Manager build() {
            s3Manager = new S3Manager();
            s3Manager.setContext(this.context);
            s3Manager.setmBucket(this.bucket);
            s3Manager.setList(list);
            s3Manager.setS3Listener(s3Listener);
            s3Manager.setRetryTime(this.mRetryTime);
            s3Manager.setTransferListener(transferListener);
            return s3Manager;
        }


        /**
         * Keeps only paths that name existing files. A null or empty argument leaves the previous
         * list, while a list that holds no files empties it.
         */
        public Builder list(List<String> list) {
            if (list != null && list.size() > 0) {
                this.list.clear();
                //过滤非文件
                for (int i = 0; i < list.size(); i++) {
                    if (FileUtils.isFile(list.get(i))) this.list.add(list.get(i));
                }
            }
            return this;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        //需要在list后面设置
        public Builder onMultipleListener(S3Listener s3Listener) {
            // Also call this after bucket(): MyTransferListener copies the list and bucket at this
            // point, and with a null bucket it ignores every state change.
            this.s3Listener = s3Listener;
            transferListener = new MyTransferListener(list, bucket, s3Listener);
            return this;
        }

        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        /**
         * Sets only the listener and creates no MyTransferListener, so upload() attaches none to
         * its transfers.
         */
        public Builder onSimpleListener(S3Listener s3Listener) {
            this.s3Listener = s3Listener;
            return this;
        }

        public Builder retryTime(int time) {
            this.mRetryTime = time;
            return this;
        }
    }


}
