// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The camera preview's place; with no camera here it shows nothing.
 */
public class PreviewView extends FrameLayout {

    private LifecycleCameraController controller;

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(@Nullable LifecycleCameraController controller) {
        this.controller = controller;
    }

    @Nullable
    public LifecycleCameraController getController() {
        return controller;
    }
}
