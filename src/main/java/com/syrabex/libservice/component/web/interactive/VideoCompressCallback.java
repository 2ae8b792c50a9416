/*
 * Receives VideoCompressor results: a compressed file path is logged and passed to
 * compressedCallback, while a failure closes the loading dialog on the bridge's activity and shows
 * the error message as a toast.
 */
package com.syrabex.libservice.component.web.interactive;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.helper.VideoCompressor;

import kotlin.jvm.functions.Function1;

/**
 * <pre>
 *     desc   : 视频压缩回调，压缩完成后交给上传回调处理
 * </pre>
 */
class VideoCompressCallback implements VideoCompressor.CompressCallback {

    final PhotoCompressCallback compressCallback;

    final Function1 compressedCallback;

    VideoCompressCallback(PhotoCompressCallback compressCallback, Function1 compressedCallback) {
        this.compressCallback = compressCallback;
        this.compressedCallback = compressedCallback;
    }

    @Override
    public void onSuccess(String filePath) {
        L.d("JsBridgeProxy", "compressed path = " + filePath);
        compressedCallback.invoke(filePath);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only the failure path dismisses the loading dialog here; onSuccess leaves it to whatever
        // compressedCallback does, and onStart does nothing.
        compressCallback.uploadTask.jsBridgeProxy.mActivity.dismissLoadingDialog();
        ToastUtils.showShort(throwable.getMessage());
    }
}
