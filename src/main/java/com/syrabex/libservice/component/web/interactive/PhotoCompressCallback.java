package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.helper.MediaPathHelper;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.helper.VideoCompressor;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picker callback of PhotoUploadTask: shows the loading dialog and compresses the first chosen
 * video; VideoCompressCallback then hands the result to VideoUploadAction, which uploads it.
 */
class PhotoCompressCallback implements PhotoProcessor.PhotoCallback {

    // Size in MB the compressor scales the bitrate down towards, as for published videos.
    private static final int TARGET_SIZE_MB = 20;

    final PhotoUploadTask uploadTask;

    PhotoCompressCallback(PhotoUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onSelected(List<String> list) {
        PhotoCallbackHelper.onSelected(this, list);
    }

    @Override
    public void onMediaSelected(List<LocalMedia> mediaList) {
        if (mediaList.isEmpty()) {
            return;
        }
        uploadTask.jsBridgeProxy.mActivity.showLoadingDialog();
        String path = MediaPathHelper.getPath(mediaList.get(0));
        VideoCompressor.compress(uploadTask.jsBridgeProxy.mActivity, path, TARGET_SIZE_MB,
                new VideoCompressCallback(this, new VideoUploadAction(this)));
    }

    @Override
    public void onError(Throwable e) {
        PhotoCallbackHelper.showError(this, e);
    }
}
