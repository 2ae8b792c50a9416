/*
 * Collects the state callbacks of a batch of S3 uploads that share this one listener and reports a
 * single outcome to an S3Listener. Completed and failed transfers are counted against the number
 * of paths. Once every path has finished, it reports COMPLETED with one url per path, built from
 * the bucket and file name, or FAILED if any transfer failed. Errors are forwarded at once and are
 * not counted.
 */
package com.syrabex.libservice.manager.aws;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.FileUtils;
import com.syrabex.libbase.utils.logger.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyTransferListener implements TransferListener {

    protected final String TAG = this.getClass().getSimpleName();
    private S3Listener s3Listener;

    private List<String> urls = new ArrayList<>();
    private List<String> paths = new ArrayList<>();
    private String bucket;

    /**
     * The counters only ever grow, so an instance covers one batch.
     */
    private int succ = 0;
    private int failed = 0;
    private int total = 1;


    public MyTransferListener(List<String> paths, String bucket, S3Listener listener) {
        this.paths.clear();
        // Copies the paths, so later changes to the caller's list do not alter the total or the
        // urls.
        this.paths.addAll(paths);
        this.bucket = bucket;

        this.s3Listener = listener;
        total = this.paths.size();
    }

    @Override
    public void onError(int id, Exception e) {
        L.e(TAG, "onError=" + e.toString());
        if (s3Listener != null) s3Listener.onError(e);
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // With no listener, no paths or an empty bucket, every state change is ignored and the
        // counters do not move.
        if (s3Listener == null || total <= 0 || TextUtils.isEmpty(bucket)) return;
        if (state == TransferState.COMPLETED) {
            succ++;
        } else if (state == TransferState.FAILED) {
            failed++;
        }
        if (total == 1) {
            if (failed == 1) {
                s3Listener.onStateChanged(TransferState.FAILED, urls);
            } else if (succ == 1) {
                String url = bucket + File.separator + FileUtils.getFileName(paths.get(0));
                urls.add(url);
                L.i(MyTransferListener.class.getSimpleName(), url);
                L.i(MyTransferListener.class.getSimpleName(), id + "");
                s3Listener.onStateChanged(TransferState.COMPLETED, urls);
            }
        } else {
            // For three paths with two COMPLETED and one FAILED, the sum reaches 3 on the last
            // callback and FAILED is reported while urls is still empty; with all three completed,
            // bucket '/user/photo' and path '/sdcard/a.jpg' yield '/user/photo/a.jpg'.
            if (succ + failed == total) {
                if (failed > 0) {
                    s3Listener.onStateChanged(TransferState.FAILED, urls);
                } else {
                    for (int i = 0; i < total; i++) {
                        urls.add(bucket + File.separator + FileUtils.getFileName(paths.get(i)));
                    }
                    s3Listener.onStateChanged(TransferState.COMPLETED, urls);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        L.d(TAG, "onProgressChanged=" + bytesCurrent + "/" + bytesTotal);
    }
}
