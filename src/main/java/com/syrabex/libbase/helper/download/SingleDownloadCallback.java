/*
 * Bridges single-file DownloadCallback events into an Rx emitter. Each progress update is
 * forwarded and remembered. Success re-emits a copy of the last update, flagged as successful, and
 * then completes. Failure becomes onError.
 */
package com.syrabex.libbase.helper.download;

import io.reactivex.ObservableEmitter;

import callback.DownloadCallback;

/**
 * 单个下载回调
 */
class SingleDownloadCallback implements DownloadCallback {

    final DownloadRepository repository;
    final ObservableEmitter<DownloadProgress> emitter;
    DownloadProgress lastProgress;

    SingleDownloadCallback(DownloadRepository repository,
                           ObservableEmitter<DownloadProgress> emitter) {
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        emitter.onNext(progress);
        lastProgress = progress;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSuccess() {
        // Relies on at least one earlier onProgress call, because the copy constructor reads from
        // lastProgress.
        DownloadProgress success = new DownloadProgress(lastProgress);
        success.setSuccess(true);

        emitter.onNext(success);
        emitter.onComplete();
    }

    @Override
    public void onFailure(Throwable t) {
        emitter.onError(t);
    }
}
