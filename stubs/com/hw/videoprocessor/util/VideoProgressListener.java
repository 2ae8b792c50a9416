// Stand-in for VideoProcessor (com.hw.videoprocessor): not served by any registry.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /**
     * Share of the work done, from 0 to 1.
     */
    void onProgress(float progress);
}
