// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Shows the camera preview of the controller it is given, on a TextureView child.
 */
public class PreviewView extends FrameLayout {

    private final TextureView textureView;
    private LifecycleCameraController controller;
    private Surface surface;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (controller != null) {
                    controller.onPreviewSurfaceChanged();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                if (controller != null) {
                    controller.onPreviewSurfaceChanged();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setController(@Nullable LifecycleCameraController controller) {
        if (this.controller != null && this.controller != controller) {
            this.controller.setPreviewView(null);
        }
        this.controller = controller;
        if (controller != null) {
            controller.setPreviewView(this);
        }
    }

    @Nullable
    public LifecycleCameraController getController() {
        return controller;
    }

    /**
     * The surface the preview is drawn on, or null while the texture is not available.
     */
    @Nullable
    Surface getPreviewSurface() {
        return surface;
    }
}
