// Stand-in for the S3 TransferUtility (com.amazonaws.mobileconnectors.s3.transferutility, aws-android-sdk-s3): not served; an upload copies the file to <cache dir>/s3/<bucket>/<key>.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Transfers run one at a time on a background thread; state, progress and errors reach the
 * observer's listener on the main thread.
 */
public class TransferUtility {

    private static final int CHUNK = 64 * 1024;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "s3-transfer");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File root;

    private TransferUtility(Context context) {
        root = new File(context.getCacheDir(), "s3");
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String bucket, String key, File file) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        File target = new File(new File(root, bucket), key);
        EXECUTOR.execute(() -> copy(observer, file, target));
        return observer;
    }

    private void copy(TransferObserver observer, File from, File to) {
        mainHandler.post(() -> observer.changeState(TransferState.IN_PROGRESS));
        long total = from.length();
        long done = 0;
        try {
            File parent = to.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[CHUNK];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long current = done;
                    mainHandler.post(() -> observer.progress(current, total));
                }
            }
            mainHandler.post(() -> observer.changeState(TransferState.COMPLETED));
        } catch (IOException e) {
            mainHandler.post(() -> {
                observer.error(e);
                observer.changeState(TransferState.FAILED);
            });
        }
    }

    public static class Builder {

        private Context context;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder s3Client(AmazonS3Client client) {
            return this;
        }

        public Builder defaultBucket(String bucket) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(context);
        }
    }
}
