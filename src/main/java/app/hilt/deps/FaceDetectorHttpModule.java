package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the face detector's HTTP module.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.feature.facedetector.di.HttpModule"
)
public class FaceDetectorHttpModule {}
