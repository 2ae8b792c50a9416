/*
 * Records microphone audio to an AMR-NB file in the temp cache directory and reports the result
 * through a RecordListener. The RecordCallback methods drive it. onStart builds and starts a fresh
 * MediaRecorder and enters STATE_RECORDING. onComplete and onCancel both tear the recorder down
 * through release and return to STATE_IDLE; they differ only in the listener call. Elapsed time
 * and volume level read the live recorder and give 0 when idle.
 */
package com.syrabex.libservice.helper.media;

import android.media.MediaRecorder;

import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.logger.L;

import java.util.Locale;

/**
 * 音频录制工具
 *
 */

public class AudioRecorder implements RecordCallback {

    private static final String TAG = "AudioRecordView";

    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;

    private MediaRecorder recorder;
    private RecordListener listener;

    private int state = STATE_IDLE;
    private long startTime;
    private String outputPath;

    /**
     * MediaRecorder.stop throws when stopped before valid data was captured; catching it lets the
     * recorder still be released, focus given up and the state reset.
     */
    private void release() {
        try {
            recorder.stop();
        } catch (Exception e) {
            L.e(TAG,e);
        }
        recorder.release();
        recorder = null;
        MediaUtil.abandonAudioFocus();
        state = STATE_IDLE;
    }

    @Override
    public void onComplete() {
        // Ignored when no recording is active, so repeated calls report only once.
        if (state == STATE_IDLE) {
            return;
        }

        release();

        if (listener != null) {
            // The duration is taken after release and counts from the moment recording started.
            listener.onComplete(outputPath, System.currentTimeMillis() - startTime);
        }
    }

    @Override
    public void onCancel() {
        if (state == STATE_IDLE) {
            return;
        }

        MediaUtil.isAudioPermission();

        release();

        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onStart() {
        if (state == STATE_RECORDING) {
            return;
        }

        try {
            MediaUtil.requestAudioFocus();

            // The file name is the current time in milliseconds, so a start at 123456 ms writes
            // <temp dir>/123456.amr.
            outputPath = String.format(Locale.getDefault(), "%s/%d.amr", FilePathUtil.getTempCacheDir(), System.currentTimeMillis());
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder and output file
            // before prepare, then start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            recorder.start();
            this.startTime = System.currentTimeMillis();
            state = STATE_RECORDING;

            if (listener != null) {
                listener.onStart();
            }
        } catch (Throwable e) {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            MediaUtil.abandonAudioFocus();
            if (listener != null) {
                listener.onError(e);
            }
        }

    }

    public int getState() {
        return state;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * 已录制的时长（毫秒）
     */
    public long getElapsedTime() {
        if (state == STATE_IDLE) {
            return 0;
        }

        return System.currentTimeMillis() - startTime;
    }

    public long getAmplitude() {
        if (state == STATE_RECORDING) {
            // getMaxAmplitude reports the peak since its previous call, so this method and
            // getVolumeLevel reset each other's reading.
            return recorder.getMaxAmplitude();
        }
        return 0;
    }

    public int getVolumeLevel() {
        if (state == STATE_IDLE) {
            return 0;
        }

        // Scales the peak against 32768, the 16-bit sample range, to a 0–100 level; a peak of
        // 16384 gives 50.
        return (int) (recorder.getMaxAmplitude() / 32768.0f * 100);
    }

    public interface RecordListener {

        void onComplete(String outputPath, long duration);

        void onCancel();

        void onStart();

        void onError(Throwable e);
    }

}
