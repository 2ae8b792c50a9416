/*
 * Singleton facade that exposes downloads as RxJava Observables. download and downloadBatch
 * enqueue work on one shared DownloadManager2 at subscription time. They bridge its callbacks to
 * the emitter through SingleDownloadCallback or BatchDownloadCallback, and register a cancellable
 * so that disposing the subscription cancels the task id. The progress variants map each snapshot
 * to its progress value. fetchString instead reads a URL's body as text through a lazily built
 * OkHttpClient, on the io scheduler, with delivery on the main thread.
 */
package com.syrabex.libbase.helper.download;

import androidx.annotation.NonNull;

import com.syrabex.libbase.server.entity.BaseProgress;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * <p>文件下载仓库</p>
 */
public class DownloadRepository {

    /**
     * 下载器类
     */
    private DownloadManager2 downloader;

    protected final String tag = "Download";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static DownloadRepository instance;

    private OkHttpClient client;

    private DownloadRepository() {
        downloader = new DownloadManager2();
    }

    public static DownloadRepository getInstance() {
        if (null == instance) {
            synchronized (DownloadRepository.class) {
                if (null == instance) {
                    instance = new DownloadRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 开始下载
     *
     * @param path    文件存放路径
     * @param url     文件下载地址
     * @param emitter 转发器
     */
    private void startDownload(String path, String url, ObservableEmitter<DownloadProgress> emitter) throws Exception {
        // The enqueue runs inside the subscribe call, so each subscription starts its own download
        // under a new id.
        int taskId = downloader.enqueue(
                path,
                url,
                //嵌套call回调
                new SingleDownloadCallback(this, emitter));
        // RxJava runs this cancellable on dispose, and also after onComplete or onError, so
        // cancelTask is called for this id in every case.
        emitter.setCancellable(() -> cancelTask(taskId));
    }

    /**
     * 读取文本内容
     *
     * @param url
     * @param emitter
     */
    private void fetchText(String url, ObservableEmitter<String> emitter) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // client is set only by fetchString, before it creates the Observable, so this method
        // depends on that order.
        Call call = client.newCall(request);
        // FetchCallback checks isDisposed before emitting, so a subscriber that has disposed
        // receives nothing.
        call.enqueue(new FetchCallback(this, emitter));
    }

    /**
     * 开始下载
     *
     * @param emitter   转发器
     * @param downloads 下载目录和url
     */
    private void startBatch(DownloadBean[] downloads, ObservableEmitter<DownloadProgress> emitter) throws Exception {
        int taskId = downloader.enqueueBatch(
                //嵌套call回调
                new BatchDownloadCallback(this, emitter),
                downloads
                );
        // The whole batch is cancelled through its single id when the subscription is disposed.
        emitter.setCancellable(() -> cancelBatchTask(taskId));
    }

    /**
     * 下载并只返回进度
     *
     * @param path 文件路径
     * @param url  文件url
     */
    public Observable<Long> downloadProgress(@NonNull String path, @NonNull String url) {
        // Emits only getProgress of each snapshot, including the final copy flagged as successful.
        return download(path, url).map(BaseProgress::getProgress);
    }

    /**
     * 下载并返回字符串（常用于一次性轻量级的小文件且不需要生成本地文件时）
     *
     * @param url 下载路径
     */
    public Observable<String> fetchString(@NonNull String url) {

        // Built on the first fetchString call and reused afterwards; it follows redirects.
        if (null == this.client) {
            //请求管理
            this.client = new OkHttpClient.Builder()
                    .followRedirects(true)
                    .build();
        }

        // subscribeOn(io) starts the request from an io thread. The OkHttp callback fires on its
        // own thread, and observeOn moves delivery to the main thread.
        return Observable.<String>create(emitter -> fetchText(url, emitter))
                .subscribeOn(Schedulers.io())
                //切回主线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 简化版本的批量下载
     *
     * @param downloadList 所有的下载目录
     */
    public Observable<Long> downloadBatchProgress(@NonNull DownloadBean... downloadList) {
        return downloadBatch(downloadList).map(BaseProgress::getProgress);
    }

    /**
     * 取消一个任务
     *
     * @param taskId 任务id
     */
    private void cancelTask(int taskId) throws Exception {
        downloader.cancelTask(taskId);
    }

    /**
     * 取消批量任务
     *
     * @param taskId
     */
    private void cancelBatchTask(int taskId) throws Exception {
        downloader.cancelTask(taskId);
    }

    public Observable<DownloadProgress> download(@NonNull String path, @NonNull String url) {
        // Cold Observable: nothing downloads until subscription, and each subscriber triggers a
        // separate download.
        return Observable.create(emitter -> startDownload(path, url, emitter));
    }

    /**
     * 批量下载 下载到指定路径
     *
     * @param downloads 下载地址列表对象
     */
    public Observable<DownloadProgress> downloadBatch(@NonNull DownloadBean... downloads) {
        // The caller's array is passed on to the manager and kept in its holder.
        return Observable.create(emitter -> startBatch(downloads, emitter));
    }
}
