/*
 * Downloads a file into the app's download directory once storage permission is granted, and shows
 * this dialog with a progress bar while the transfer runs. requestDownload asks the top activity
 * for permission, and onPermissionResult starts the Rx download chain when permission is granted.
 * The chain's subscription is kept in disposable so that the Cancel button can dispose it, and
 * doFinally clears it once the stream ends or is disposed.
 */
package com.syrabex.libservice.component.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.DialogVideoDownloadBinding;
import com.syrabex.libbase.helper.download.DownloadProgress;
import com.syrabex.libbase.helper.download.DownloadRepository;
import com.syrabex.libbase.server.entity.BaseProgress;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.phototutil.PermissionRequester;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public class VideoDownloadDialog extends BaseDialog<DialogVideoDownloadBinding> {

    private Disposable disposable;

    public VideoDownloadDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    public void requestDownload(final String url) {
        // Back presses and outside taps can no longer dismiss the dialog while the download keeps
        // running, which leaves Cancel as the user's way to stop it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            return;
        }

        // The top activity must be an AppCompatActivity for this cast; when there is no top
        // activity, the request is dropped with no feedback.
        PermissionRequester.INSTANCE.requestStoragePermissions((AppCompatActivity) top, aBoolean -> onPermissionResult(url, aBoolean));
    }

    private void startDownload(String url) {
        // Any URL that does not start with http, https included, counts as relative and gets the
        // current upload base prepended; for example video/a.mp4 becomes the upload URL followed
        // by video/a.mp4.
        if (!url.startsWith("http")) {
            url = ServerEnvConfig.getCurrent().getUploadUrl() + url;
        }
        String dir = FilePathUtil.getDir("download");
        // The dialog is shown only on subscribe, every progress event moves the bar, and filter
        // lets only complete events reach the success handler, which dismisses the dialog and
        // toasts the directory.
        DownloadRepository.getInstance()
                .download(dir, url)
                .doOnSubscribe(this::onDownloadStarted)
                .doOnDispose(VideoDownloadDialog::onDownloadCancelled)
                .doFinally(this::clearDisposable)
                .doOnNext(this::onDownloadProgress)
                .filter(BaseProgress::isComplete)
                .subscribe(downloadProgress -> onDownloadCompleted(dir, downloadProgress), this::onDownloadFailed);
    }

    private void onDownloadStarted(Disposable disposable) throws Exception {
        this.disposable = disposable;
        show();
    }

    private static void onDownloadCancelled() throws Exception {
        ToastUtils.showLong("canceled");
    }

    private void clearDisposable() throws Exception {
        this.disposable = null;
    }

    private void onDownloadProgress(DownloadProgress downloadProgress) throws Exception {
        setProgress((int) downloadProgress.getProgress());
    }

    private void setProgress(int progress) {
        mBinding.progressBar.setProgress(progress);
    }

    private void onDownloadCompleted(String dir, DownloadProgress downloadProgress) throws Exception {
        dismiss();
        ToastUtils.showLong("download to ：" + dir);
    }

    private void onDownloadFailed(Throwable t) throws Exception {
        ToastUtils.showLong(t.getMessage());
        dismiss();
        L.e(TAG, t);
    }

    private Unit onPermissionResult(String url, Boolean aBoolean) {
        if (aBoolean) {
            startDownload(url);
        } else {
            ToastUtils.showLong("Permission denied");
        }
        // Returns null as the Kotlin Unit result that the permission callback expects.
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disposable != null) {
                    disposable.dispose();
                }
                dismiss();
            }
        });
    }
}
