/*
 * Starts a video compression on a new thread and reports start, success or failure through
 * CompressCallback.
 */
package com.syrabex.libservice.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 视频压缩帮助类
 */

public class VideoCompressor {

    public static void compress(Context context, String sourcePath, int targetSize, CompressCallback callback) {
        // onStart runs on the caller's thread; later callbacks go through a main-looper handler,
        // and targetSize becomes the task's scale divisor.
        callback.onStart();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new VideoCompressTask(context, sourcePath, targetSize, handler, callback)).start();
    }

    public interface CompressCallback {

        void onStart();

        void onSuccess(String filePath);

        void onFailure(Throwable e);
    }
}
