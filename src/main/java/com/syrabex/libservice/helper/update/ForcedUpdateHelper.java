/*
 * A deprecated helper for forced app updates. showUpdateDialog hands the version to
 * UpdateForceDialog, and downloadAndInstall fetches and installs the package itself. The download
 * is an Rx stream from DownloadRepository. Its subscription sits in the disposable field from
 * subscribe until the stream ends, so the progress dialog's Cancel button can dispose it. Every
 * failure path ends the app: Cancel closes it at once, and a download error closes it after a
 * three-second delay.
 */
package com.syrabex.libservice.helper.update;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.component.dialog.DownloadProgressDialog;
import com.syrabex.libbase.helper.download.DownloadProgress;
import com.syrabex.libbase.helper.download.DownloadRepository;
import com.syrabex.libbase.server.entity.BaseProgress;
import com.syrabex.libbase.utils.UpdateUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.server.entity.AppVersionBean;

import io.reactivex.disposables.Disposable;

@Deprecated
public class ForcedUpdateHelper {

    private static final String LOG_TAG = "ForcedUpdateHelper";

    private Context context;
    /**
     * Set in onSubscribe and nulled in doFinally, so it is non-null only while a download stream
     * is active.
     */
    private Disposable disposable;

    public ForcedUpdateHelper(Context context) {
        this.context = context;
    }

    private void downloadAndInstall(String url) {
        final Uri path = UpdateUtil.getPath(FileUtil.getFileAllName(url));
        final String filePath = path.getPath();
        // If a file with the URL's file name is already in the update directory, it is installed
        // first. The download only starts when that install reports failure.
        if (UpdateUtil.exists(filePath)) {
            boolean install = UpdateUtil.installPsdApk(context, filePath);
            if (install) {
                return;
            }
        }

        DownloadProgressDialog downloadDialog = DownloadProgressDialog.Builder.create(context)
                .setTitle("Downloading~")
                .setNegativeListener("Cancel", this::onCancelClick)
                .build();
        // Each progress event updates the dialog. The filter lets only the completed event reach
        // onDownloadComplete, and normal completion of the stream dismisses the dialog.
        DownloadRepository.getInstance()
                .download(filePath, url)
                .doOnSubscribe(disposable -> onSubscribe(downloadDialog, disposable))
                .doOnDispose(ForcedUpdateHelper::onDownloadCancelled)
                .doFinally(this::clearDisposable)
                .doOnNext(progress -> onProgress(downloadDialog, progress))
                .filter(BaseProgress::isComplete)
                .subscribe(progress -> onDownloadComplete(progress), ForcedUpdateHelper::onDownloadError, downloadDialog::dismiss);
    }

    /**
     * Disposing runs the doOnDispose toast and doFinally before the dialog is dismissed and the
     * app is closed.
     */
    private void onCancelClick(DialogInterface dialog, int which) {
        if (disposable != null) {
            disposable.dispose();
        }
        dialog.dismiss();
        SystemUtil.closeApp();
    }

    private void onSubscribe(DownloadProgressDialog downloadDialog, Disposable disposable) throws Exception {
        this.disposable = disposable;
        downloadDialog.show();
    }

    private static void onDownloadError(Throwable throwable) throws Exception {
        ToastUtils.showLong("下载APP文件出错，应用将在3秒后关闭！");
        // Waits 3000 ms through RxUtil.waitMain so the toast can be seen before closeAppDelayed
        // shuts the app.
        RxUtil.waitMain(3000)
              .subscribe(ForcedUpdateHelper::closeAppDelayed);
        L.e(LOG_TAG, throwable);
    }

    private static void onDownloadCancelled() throws Exception {
        ToastUtils.showLong("文件下载被取消！");
    }

    private void clearDisposable() throws Exception {
        disposable = null;
    }

    private static void onProgress(DownloadProgressDialog downloadDialog, DownloadProgress progress) throws Exception {
        downloadDialog.setProgress((int) progress.getProgress());
    }

    private void onDownloadComplete(DownloadProgress progress) throws Exception {
        UpdateUtil.installPsdApk(context, progress.getPath());
    }

    /**
     * The emitted value is ignored; only its arrival matters.
     */
    private static void closeAppDelayed(Long delayed) throws Exception {
        SystemUtil.closeApp();
    }

    public void showUpdateDialog(AppVersionBean version) {
        UpdateForceDialog.create(context, version).show();
    }

    public static ForcedUpdateHelper create(Context context) {
        return new ForcedUpdateHelper(context);
    }

}
