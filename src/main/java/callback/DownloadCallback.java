package callback;

import com.syrabex.libbase.helper.download.DownloadProgress;

/**
 * 下载任务的回调
 */
public interface DownloadCallback {

    void onStart();

    void onProgress(DownloadProgress progress);

    void onStop();

    void onSuccess();

    void onFailure(Throwable t);
}
