/*
 * An update dialog that shows the version's remarks. When the version is forced, the dialog cannot
 * be cancelled or closed, which leaves only the update button. That button dismisses the dialog
 * and opens the Play Store listing through openStoreUpdate, which ends the app for forced
 * versions. downloadApk holds an in-app download path: a progress dialog is shown on subscribe, a
 * disposable field is shared with its Cancel button, and the install step receives only the
 * completed progress event.
 */
package com.syrabex.libservice.helper.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.component.dialog.DownloadProgressDialog;
import com.syrabex.libbase.helper.download.DownloadProgress;
import com.syrabex.libbase.helper.download.DownloadRepository;
import com.syrabex.libbase.server.entity.BaseProgress;
import com.syrabex.libbase.utils.UpdateUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogUpdateForceBinding;
import com.syrabex.libservice.server.entity.AppVersionBean;

import io.reactivex.disposables.Disposable;

public class UpdateForceDialog extends BaseDialog<DialogUpdateForceBinding> {

    /**
     * Non-null only between onSubscribe and onDownloadFinished.
     */
    private Disposable disposable;
    private final AppVersionBean version;

    public UpdateForceDialog(@NonNull Context context, @NonNull AppVersionBean version) {
        super(context, R.style.dialogStyle);
        this.version = version;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // 关闭
        mBinding.imgClose.setOnClickListener(v -> dismiss());

        // 更新
        mBinding.btn.setOnClickListener(v -> {
            dismiss();
            openStoreUpdate();
        });
    }

    private void downloadApk(String url) {
        String path = UpdateUtil.getPath(FileUtil.getFileAllName(url)).getPath();
        // Any earlier file with this name is deleted, so every download writes a fresh copy rather
        // than installing an old one.
        if (path != null && UpdateUtil.exists(path)) {
            FileUtil.deleteFile(path);
        }

        DownloadProgressDialog downloadDialog = DownloadProgressDialog.Builder
                .create(getContext())
                .setTitle(getContext().getString(R.string.dialog_title_new_version))
                .setNegativeListener(getContext().getString(R.string.cancel), this::onCancelClick)
                .build();
        // doFinally runs on completion, error or disposal, so the progress dialog is dismissed and
        // the disposable cleared however the stream ends. The filter lets only the finished event
        // reach installApk.
        DownloadRepository.getInstance()
                .download(path, url)
                .doOnSubscribe(disposable -> onSubscribe(downloadDialog, disposable))
                .doFinally(() -> onDownloadFinished(downloadDialog))
                .doOnNext(progress -> updateProgress(downloadDialog, progress))
                .filter(BaseProgress::isComplete)
                .subscribe(this::installApk, this::onDownloadError);
    }

    /**
     * Disposing the stream leads to onDownloadFinished through doFinally, which also clears the
     * field.
     */
    private void onCancelClick(DialogInterface dialog, int which) {
        if (disposable != null) {
            disposable.dispose();
        }
        dialog.dismiss();
    }

    private void onSubscribe(DownloadProgressDialog downloadDialog, Disposable disposable) throws Exception {
        this.disposable = disposable;
        downloadDialog.show();
    }

    private void onDownloadFinished(DownloadProgressDialog dialog) throws Exception {
        dialog.dismiss();
        disposable = null;
    }

    /**
     * Only shows a generic toast and logs the error. The app keeps running, and doFinally
     * dismisses the progress dialog.
     */
    private void onDownloadError(Throwable throwable) throws Exception {
        ToastUtils.showLong("Unknown Error");
        L.e(TAG, throwable);
    }

    private void openStoreUpdate() {
        // Opens the Play Store listing, shows a toast if the intent cannot start, and exits the
        // app for forced versions whether or not the store opened.
        try {
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.setPackage("com.android.vending");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(i);
        } catch (Exception e) {
            ToastUtils.showShort(getContext().getString(R.string.toast_update_force_content));
        } finally {
            if (version != null && version.isForce()) {
                AppUtils.exitApp();
            }
        }
    }

    @Override
    protected void initView() {
        mBinding.tvContent.setText(version.getRemarks());
        // A forced dialog ignores back presses and outside taps and hides its close icon, so the
        // update button is the only way out.
        if (version.isForce()) {
            setCancelable(false);
            mBinding.imgClose.setVisibility(View.GONE);
        }
    }

    public static UpdateForceDialog create(@NonNull Context context, @NonNull AppVersionBean version) {
        return new UpdateForceDialog(context, version);
    }

    private static void updateProgress(DownloadProgressDialog dialog, DownloadProgress progress) throws Exception {
        // The cast narrows the progress value to int before the dialog shows it.
        dialog.setProgress((int) progress.getProgress());
    }

    private void installApk(DownloadProgress progress) throws Exception {
        UpdateUtil.installPsdApk(getContext(), progress.getPath());
    }

}
