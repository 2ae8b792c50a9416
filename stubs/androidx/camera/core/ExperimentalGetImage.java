// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code that reads the {@link android.media.Image} behind an {@link ImageProxy}.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
