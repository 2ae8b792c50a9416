/*
 * Runs on a worker thread and compresses one video with VideoProcessor into the app cache
 * directory, lowering the source bitrate by a factor built from file size and scale. Success is
 * reported later through CompressProgressListener; any exception here is posted to the handler as
 * onFailure.
 */
package com.syrabex.libservice.helper;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import com.hw.videoprocessor.VideoProcessor;

import java.io.File;

class VideoCompressTask implements Runnable {
    final Context context;
    final String path;
    final int scale;
    final Handler handler;

    final VideoCompressor.CompressCallback callback;

    VideoCompressTask(Context context, String path, int scale, Handler handler, VideoCompressor.CompressCallback callback) {
        this.context = context;
        this.path = path;
        this.scale = scale;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The name is the current time in ms plus the source's extension from its last dot; a
            // path with no dot makes substring throw, which leads to onFailure.
            File target = new File(context.getCacheDir().getPath(), System.currentTimeMillis() + path.substring(path.lastIndexOf("."), path.length()));
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            String bitrate;
            try {
                mmr.setDataSource(path);
                bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            } finally {
                mmr.release();
            }
            // A missing bitrate makes parseInt throw, which also leads to onFailure.
            int bitrateInt = Integer.parseInt(bitrate);        // 原视频码率
            int size = (int) (new File(path).length() / 1024 / 1024);      // MB 单位
            // Size is in whole MB: a 50 MB file with scale 10 gives 6, cutting the bitrate to a
            // sixth, while a file under 10 MB gives 1 and keeps it; scale 0 throws.
            int targetSize = size / scale + 1;
            VideoProcessor
                    .processor(context)
                    .input(path)
                    .output(target.getAbsolutePath())
                    .bitrate(bitrateInt / targetSize)  //设置码率
                    .progressListener(new CompressProgressListener(VideoCompressTask.this, target))
                    .process();
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e);
                }
            });
        }
    }
}
