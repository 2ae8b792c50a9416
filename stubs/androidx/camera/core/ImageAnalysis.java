// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.core;

/**
 * Frame analysis settings: how frames are handed over when the analyzer is still busy.
 */
public final class ImageAnalysis {

    /** A busy analyzer gets only the newest frame when it is free again. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
