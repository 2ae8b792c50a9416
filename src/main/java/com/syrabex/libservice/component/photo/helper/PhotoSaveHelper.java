/*
 * Saves the photo or video of a ViewAlbumBean to the album after the user confirms in a dialog.
 * saveBean picks the source and its label, confirmSaveToAlbum asks, and saveImageFile copies the
 * file on RxUtil's schedulers while a loading dialog shows, closing the dialog through doFinally.
 * A successful copy triggers an album notice and a toast naming the saved path; a failure shows an
 * error toast and is logged. The helper observes the activity's lifecycle, and on destroy it
 * unbinds the copy and hides the loading dialog.
 */
package com.syrabex.libservice.component.photo.helper;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libbase.helper.StringRxLifecycleHelper;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.FileSaveDialog;
import com.syrabex.libservice.component.photo.entity.ViewAlbumBean;

import io.reactivex.Observable;

import java.io.File;

import org.greenrobot.essentials.io.FileUtils;

/**
 * 照片和视频的保存
 */
public class PhotoSaveHelper implements LifecycleObserver {

    private static final String TAG = "PhotoSaveHelper";
    private static final String RX_UNBIND_KEY = "rxUnBing";
    private static final String RX_DESTROY_KEY = "rxDestroy";
    private LoadingDialog loadingDialog;
    private BaseActivity activity;
    private StringRxLifecycleHelper rxHelper;

    public PhotoSaveHelper(BaseActivity activity, LoadingDialog loadingDialog) {
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        rxHelper = new StringRxLifecycleHelper();
    }

    /**
     * 保存文件
     */
    private void saveImageFile(String format, String key) {
        // 保存文件中loading
        showLoading("保存文件中……");
        // Emits the saved path only when the target file exists after the copy; otherwise it
        // signals an error, so onSaveError runs instead of onSaveSuccess.
        Observable.<String>create(emitter -> {
            String savePath = resolveSavePath(format);
            FileUtils.copyFile(format, savePath);
            if (new File(savePath).exists()) {
                emitter.onNext(savePath);
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException());
            }
        }).compose(RxUtil.applyScheduler())
                .compose(rxHelper.bindUntilEvent(RX_DESTROY_KEY))
                .doFinally(this::closeActivity)
                .subscribe(result -> onSaveSuccess(key, result), throwable -> onSaveError(throwable));
    }

    private String resolveSavePath(String format) {
        FileUtil.getFileName(format);
        FileUtil.getFileSuffix(format);
        return null;
    }

    private void showSavedDialog(String path, String key) {
        FileSaveDialog fileSaveDialog = new FileSaveDialog(activity);
        fileSaveDialog.showPath(path);
    }

    private void onSaveSuccess(String key, String path) throws Exception {
        notifyAlbum(path, key);
    }

    private void onSaveError(Throwable throwable) throws Exception {
        activity.showToastMessage("保存文件出错，请稍后重试！");
        L.e(TAG, throwable);
    }

    /**
     * Dismisses the confirm dialog; the caller then starts the save.
     */
    private void onSaveConfirmed(String format, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void notifyAlbum(String path, String key) {
        // The label decides the notice: 图片 goes to the photo album notice, and any other label,
        // which saveBean makes 视频, goes to the video one.
        if (key.equals("图片")) {
            MediaUtil.notifySystemAlbumPhoto(activity, path);
        } else {
            MediaUtil.notifySystemAlbumVideo(activity, path);
        }
        activity.showToastMessage(String.format("%s保存在：%s", key, path));
    }

    private void closeActivity() throws Exception {
        activity.dismissLoadingDialog();
    }

    private void confirmSaveToAlbum(String format, String key) {
        // A bean with no url or local path for its type shows no dialog at all.
        if (TextUtils.isEmpty(format) || TextUtils.isEmpty(key)) {
            return;
        }
        MyDialog.Builder builder = MyDialog.Builder.create(activity);
        MyDialog messageDialog = builder
                .setContent(String.format("是否要将%s保存到相册？", key))
                .setPositiveListener("保存", (dialog, which) -> {
                    // The confirm dialog is dismissed before the copy starts and the loading
                    // dialog appears.
                    onSaveConfirmed(format, dialog, which);
                    saveImageFile(format, key);
                })
                .setNegativeListener("取消")
                .build();
        messageDialog.show();
    }

    private void showLoading(String message) {
        // Not cancelable and kept for at least 500 ms, so a quick copy does not just flash it.
        LoadingDialog.Builder.create(message)
                .setCancelable(false)
                .setMinShowTime(500L)
                .applyTo(loadingDialog);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        rxHelper.unbindEvent(RX_DESTROY_KEY);
        loadingDialog.hide();
    }

    public void saveBean(ViewAlbumBean bean) {
        if (bean == null) {
            return;
        }
        String format;
        String key;
        // Anything not TYPE_PHOTO, including a bean with mediaType 0, is saved from its local path
        // under the video label; photos are saved from url.
        if (bean.getMediaType() != ViewAlbumBean.TYPE_PHOTO) {
            format = bean.getLocalPath();
            key = "视频";
        } else {
            format = bean.getUrl();
            key = "图片";
        }
        confirmSaveToAlbum(format, key);
    }
}
