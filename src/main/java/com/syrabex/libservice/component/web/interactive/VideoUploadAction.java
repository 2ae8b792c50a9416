/*
 * Uploads a compressed video and returns its address to the page. invoke starts the upload and
 * dismisses the activity's loading dialog when the upload finishes or fails. On a done result it
 * builds the full URL and hands it to JsBridgeProxy.callJsGetVideoUrlInfo, and errors become a
 * toast.
 */
package com.syrabex.libservice.component.web.interactive;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.utils.UrlUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class VideoUploadAction implements Function1<String, Unit> {

    final PhotoCompressCallback compressCallback;

    VideoUploadAction(PhotoCompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    @Override
    public Unit invoke(final String compressedPath) {
        // Uploads under the /user/video target; invoke returns null right away, before the upload
        // completes.
        UploadFile uploadFile = new UploadFile(compressedPath, "/user/video");
        UploadManager.getInstance().uploadFile(uploadFile)
                .doFinally(() -> hideLoading())
                .subscribe(uploadResult -> uploadVideo(uploadFile, uploadResult), VideoUploadAction::showError);
        return null;
    }

    private void hideLoading() throws Exception {
        compressCallback.uploadTask.jsBridgeProxy.mActivity.dismissLoadingDialog();
    }

    private void uploadVideo(UploadFile uploadFile, UploadResult uploadResult) throws Exception {
        // Intermediate results whose isDone() is false are ignored; the address is built with
        // buildImageUrl, the same builder the photo path uses.
        if (uploadResult.isDone()) {
            final String remoteFilePath = UrlUtil.buildImageUrl(uploadFile.getUploadedPath());
            L.d("JsBridgeProxy", "remote path = " + remoteFilePath);
            compressCallback.uploadTask.jsBridgeProxy.callJsGetVideoUrlInfo(remoteFilePath);
        }
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
