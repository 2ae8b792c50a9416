// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/**
 * There is no camera here: binding opens nothing, so the preview stays empty and the analyzer gets
 * no frame.
 */
public class LifecycleCameraController {

    private CameraSelector cameraSelector = new CameraSelector.Builder().build();
    private int imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;

    public LifecycleCameraController(@NonNull Context context) {
    }

    @NonNull
    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(@NonNull CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public int getImageAnalysisBackpressureStrategy() {
        return imageAnalysisBackpressureStrategy;
    }

    public void setImageAnalysisBackpressureStrategy(int strategy) {
        this.imageAnalysisBackpressureStrategy = strategy;
    }

    public void setImageAnalysisAnalyzer(@NonNull Executor executor, @NonNull ImageAnalysis.Analyzer analyzer) {
    }

    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
    }
}
