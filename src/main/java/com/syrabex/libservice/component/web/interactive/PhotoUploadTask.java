package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;

/**
 * Posted by JsBridgeProxy.getVideoUrl: opens the video picker with the page's type and length
 * limit; the chosen video goes on to PhotoCompressCallback.
 */
class PhotoUploadTask implements Runnable {

    final JsBridgeProxy jsBridgeProxy;
    final String type;
    final int maxSeconds;

    PhotoUploadTask(JsBridgeProxy jsBridgeProxy, String type, int maxSeconds) {
        this.jsBridgeProxy = jsBridgeProxy;
        this.type = type;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void run() {
        PhotoProcessor photoProcessor = new PhotoProcessor(jsBridgeProxy.mActivity);
        PhotoConfig config = photoProcessor.getConfig();
        config.setMimeType(type);
        config.setVideoMaxDuration(maxSeconds);
        photoProcessor.setCallback(new PhotoCompressCallback(this));
        photoProcessor.launchVideoPicker();
    }
}
