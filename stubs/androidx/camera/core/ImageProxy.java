// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.core;

import android.media.Image;

/**
 * One camera frame handed to an {@link ImageAnalysis.Analyzer}; the analyzer closes it when done.
 */
public interface ImageProxy extends AutoCloseable {

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    @ExperimentalGetImage
    Image getImage();

    @Override
    void close();

    interface ImageInfo {
        /**
         * Clockwise rotation that turns the frame upright.
         */
        int getRotationDegrees();
    }
}
