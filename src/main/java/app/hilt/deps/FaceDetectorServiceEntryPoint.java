package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the face detector service entry point.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.feature.facedetector.arouter.FaceDetectorServiceEntryPoint"
)
public class FaceDetectorServiceEntryPoint {}
