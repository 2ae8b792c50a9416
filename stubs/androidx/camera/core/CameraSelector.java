// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.core;

/**
 * Which camera to use; with no camera here the choice opens nothing.
 */
public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;

    private CameraSelector() {
    }

    public static final class Builder {

        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
