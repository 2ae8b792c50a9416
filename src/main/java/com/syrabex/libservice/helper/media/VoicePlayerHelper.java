/*
 * Extends the base player so it can also play remote voice clips. A path under "/storage" is
 * played directly. Any other path is mapped to a file in the download cache, fetched with
 * DownloadManager2 if absent, then played. While downloading, the state is STATE_LOADING, which
 * blocks new play calls and lets stop cancel the download. The caller's listener is held in
 * callerListener and fed by a wrapper installed on the base class, so the caller sees one onStart
 * per play plus the base player's completion and error events.
 */
package com.syrabex.libservice.helper.media;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.syrabex.libbase.helper.download.DownloadManager2;
import com.syrabex.libbase.helper.download.DownloadProgress;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import callback.DownloadCallback;

/**
 * 语音播放器，远程音频先下载到本地再播放
 *
 */

public class VoicePlayerHelper extends AudioPlayerHelper implements DownloadCallback {


    private static final String TAG = "VoicePlayerHelper";

    private DownloadManager2 downloader;
    private String localPath;

    private PlaybackListener callerListener;

    public VoicePlayerHelper() {
        initDownloader();
    }

    public VoicePlayerHelper(BaseActivity activity) {
        super(activity);
        initDownloader();
    }

    public VoicePlayerHelper(BaseFragment fragment) {
        super(fragment);
        initDownloader();
    }

    private void initDownloader() {
        downloader = new DownloadManager2();
        // The base listener is wrapped so onStart from the base class is swallowed; callerListener
        // receives onStart once, from play().
        super.setListener(new PlaybackListener() {

            @Override
            public void onComplete() {
                if (callerListener != null) {
                    callerListener.onComplete();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callerListener != null) {
                    callerListener.onError(e);
                }
            }
        });
    }

    @Override
    public void play(String pathOrUrl) {
        // 空闲的才可以播放
        if (this.getState() != STATE_IDLE) {
            return;
        }

        if (TextUtils.isEmpty(pathOrUrl)) {
            return;
        }

        // onStart is sent before the path is resolved, so it also fires when a later download
        // fails.
        if (callerListener != null) {
            callerListener.onStart();
        }

        if (!pathOrUrl.startsWith("/storage")) {
            downloadAndPlay(pathOrUrl);
        } else {
            super.play(pathOrUrl);
        }
    }

    private void downloadAndPlay(String url) {
        // The cached copy is named after the file name taken from the URL, so "x/abc.amr" maps to
        // <download cache>/voice/abc.amr.
        this.localPath = String.format("%s/voice/%s", FilePathUtil.getDownloadCacheDir(), FileUtil.getFileAllName(url));

        // An already downloaded file skips the network and plays at once.
        if (FileUtils.isFileExists(this.localPath)) {
            onSuccess();
            return;
        }

        markLoading();

        if (!url.startsWith("http")) {
            // Relative paths are resolved against the upload base URL of the current server
            // environment.
            url = String.format("%s/%s", ServerEnvConfig.getCurrent().getUploadUrl(), url);
        }

        downloader.enqueue(this.localPath, url, this);
    }

    @Override
    public void onProgress(DownloadProgress progress) {

    }

    @Override
    public void onFailure(Throwable e) {
        // Returning to idle allows the next play call.
        setState(STATE_IDLE);
        if (callerListener != null) {
            callerListener.onError(e);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSuccess() {
        // After a download the state is STATE_LOADING, and super.play only runs from STATE_IDLE,
        // so the state must be reset first.
        setState(STATE_IDLE);
        super.play(this.localPath);
    }

    @Override
    public void stop() {
        // Cancels any pending download before the base stop, which in STATE_LOADING reports
        // completion to the caller.
        downloader.cancelAll();
        super.stop();
    }

    @Override
    public void setListener(PlaybackListener listener) {
        // Only the caller's listener is replaced; the wrapper registered with the base class stays
        // in place.
        this.callerListener = listener;
    }
}
