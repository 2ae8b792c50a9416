/*
 * Reports a finished compression run by scheduling the success callback once progress reaches 1.
 */
package com.syrabex.libservice.helper;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.math.BigDecimal;

class CompressProgressListener implements VideoProgressListener {
    final VideoCompressTask task;

    final File file;

    @Override
    public void onProgress(float v) {
        // The delay is scale tenths of a second: scale 10 gives 1000 ms and scale 5 gives 500 ms.
        if (BigDecimal.valueOf(v).compareTo(BigDecimal.valueOf(1)) >= 0) {
            // 压缩完成后延时回调
            task.handler.postDelayed(new ProgressCallbackRunnable(this), (long) ((task.scale * 1.0f / 10.0f) * 1000));
        }
    }

    CompressProgressListener(VideoCompressTask task, File file) {
        this.task = task;
        this.file = file;
    }
}
