// Stand-in for AndroidX CameraX (androidx.camera:camera-core / camera-view): not served by any registry here.
package androidx.camera.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the selected camera (through camera2) while the bound lifecycle is started, feeds its
 * frames to the image analyzer and draws the preview on the attached {@link PreviewView}.
 * Without a matching camera or the camera permission nothing is opened and no frame arrives.
 */
public class LifecycleCameraController {

    private static final String TAG = "CameraController";
    private static final int ANALYSIS_WIDTH = 640;
    private static final int ANALYSIS_HEIGHT = 480;

    private final Context context;
    private CameraSelector cameraSelector =
            new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
    private int imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private PreviewView previewView;

    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            openCamera();
        } else if (event == Lifecycle.Event.ON_STOP) {
            closeCamera();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbind();
        }
    };

    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    private int sensorOrientation;
    private boolean frontFacing;
    private final AtomicBoolean analyzerBusy = new AtomicBoolean(false);

    public LifecycleCameraController(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(@NonNull CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
        if (cameraDevice != null) {
            closeCamera();
            openCamera();
        }
    }

    public int getImageAnalysisBackpressureStrategy() {
        return imageAnalysisBackpressureStrategy;
    }

    public void setImageAnalysisBackpressureStrategy(int strategy) {
        this.imageAnalysisBackpressureStrategy = strategy;
    }

    public void setImageAnalysisAnalyzer(@NonNull Executor executor, @NonNull ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /**
     * The camera opens when the owner starts and closes when it stops.
     */
    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        unbind();
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    private void unbind() {
        closeCamera();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
    }

    void setPreviewView(@Nullable PreviewView previewView) {
        this.previewView = previewView;
        onPreviewSurfaceChanged();
    }

    void onPreviewSurfaceChanged() {
        if (cameraDevice != null && cameraHandler != null) {
            cameraHandler.post(this::startSession);
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        if (cameraThread != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "no camera permission, camera not opened");
            return;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        String cameraId = manager == null ? null : findCamera(manager);
        if (cameraId == null) {
            Log.w(TAG, "no camera matches the selector, camera not opened");
            return;
        }
        cameraThread = new HandlerThread("CameraController");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        imageReader = ImageReader.newInstance(ANALYSIS_WIDTH, ANALYSIS_HEIGHT, ImageFormat.YUV_420_888, 2);
        imageReader.setOnImageAvailableListener(this::onImageAvailable, cameraHandler);
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    Log.w(TAG, "camera error " + error);
                    camera.close();
                    cameraDevice = null;
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.w(TAG, "camera not opened", e);
            closeCamera();
        }
    }

    private String findCamera(CameraManager manager) {
        Integer wanted = cameraSelector.getLensFacing();
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // CameraSelector and camera2 number front (0) and back (1) the same way.
                if (wanted == null || (facing != null && facing.intValue() == wanted)) {
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    sensorOrientation = orientation == null ? 0 : orientation;
                    frontFacing = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            Log.w(TAG, "camera list not available", e);
        }
        return null;
    }

    private void startSession() {
        CameraDevice device = cameraDevice;
        if (device == null || imageReader == null) {
            return;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        final List<Surface> surfaces = new ArrayList<>();
        surfaces.add(imageReader.getSurface());
        Surface preview = previewView == null ? null : previewView.getPreviewSurface();
        if (preview != null) {
            surfaces.add(preview);
        }
        try {
            device.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        for (Surface surface : surfaces) {
                            builder.addTarget(surface);
                        }
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.w(TAG, "capture not started", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.w(TAG, "capture session not configured");
                }
            }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.w(TAG, "capture session not created", e);
        }
    }

    private void onImageAvailable(ImageReader reader) {
        if (analyzer == null || analyzerExecutor == null) {
            Image image = reader.acquireLatestImage();
            if (image != null) {
                image.close();
            }
            return;
        }
        boolean keepOnlyLatest = imageAnalysisBackpressureStrategy == ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
        if (analyzerBusy.get()) {
            if (keepOnlyLatest) {
                // Drops frames while the analyzer is busy; with blocking the reader's queue fills
                // and the camera waits.
                Image image = reader.acquireLatestImage();
                if (image != null) {
                    image.close();
                }
            }
            return;
        }
        Image image = keepOnlyLatest ? reader.acquireLatestImage() : reader.acquireNextImage();
        if (image == null) {
            return;
        }
        analyzerBusy.set(true);
        final ImageAnalysis.Analyzer target = analyzer;
        final FrameProxy proxy = new FrameProxy(image, rotationDegrees());
        analyzerExecutor.execute(() -> target.analyze(proxy));
    }

    private int rotationDegrees() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = 0;
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: displayRotation = 90; break;
                case Surface.ROTATION_180: displayRotation = 180; break;
                case Surface.ROTATION_270: displayRotation = 270; break;
                default: break;
            }
        }
        if (frontFacing) {
            return (sensorOrientation + displayRotation) % 360;
        }
        return (sensorOrientation - displayRotation + 360) % 360;
    }

    private void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
        analyzerBusy.set(false);
    }

    /**
     * A frame of the analysis stream; closing it frees the analyzer for the next frame.
     */
    private final class FrameProxy implements ImageProxy {
        private final Image image;
        private final int rotationDegrees;
        private final AtomicBoolean closed = new AtomicBoolean(false);

        FrameProxy(Image image, int rotationDegrees) {
            this.image = image;
            this.rotationDegrees = rotationDegrees;
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> rotationDegrees;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                image.close();
                analyzerBusy.set(false);
                Handler handler = cameraHandler;
                ImageReader reader = imageReader;
                if (handler != null && reader != null
                        && imageAnalysisBackpressureStrategy == ImageAnalysis.STRATEGY_BLOCK_PRODUCER) {
                    handler.post(() -> onImageAvailable(reader));
                }
            }
        }
    }
}
