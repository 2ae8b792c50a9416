/*
 * Turns one asynchronous text request into a single-item Rx stream. A successful non-empty body is
 * emitted once and then completed. Transport failures, unsuccessful status codes, a missing body
 * and empty text all become errors. Both callbacks first check whether the subscriber has
 * disposed.
 */
package com.syrabex.libbase.helper.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syrabex.libbase.exceptions.DownloadException;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 读取文本内容的请求回调
 */
class FetchCallback implements Callback {

    final DownloadRepository repository;
    final ObservableEmitter<String> emitter;

    FetchCallback(DownloadRepository repository,
                  ObservableEmitter<String> emitter) {
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (emitter.isDisposed()) {
            return;
        }

        emitter.onError(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (emitter.isDisposed()) {
            // Closes the body so the connection is released, even though nothing will read it.
            if (response.body() != null) response.body().close();
            return;
        }

        // isSuccessful covers status codes 200 to 299; a 404, for example, goes to the else
        // branch.
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            if (null == responseBody) {
                emitter.onError(new DownloadException("文件下载失败，无法解析！"));
                return;
            }

            //取出text
            String string = responseBody.string();
            // string() above read the whole body into memory and closed it. Empty or null text is
            // reported as a failure rather than emitted.
            if (TextUtils.isEmpty(string)) {
                emitter.onError(new DownloadException("文件下载失败，内容为空！"));
                return;
            }

            emitter.onNext(string);
            emitter.onComplete();
        } else {
            //请求未成功
            if (response.body() != null) response.body().close();
            emitter.onError(new DownloadException("文件下载失败，请检查网络！"));
        }
    }

}
