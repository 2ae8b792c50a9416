/*
 * Installs the face detector HttpModule into Hilt's singleton component, so its bindings are
 * shared app-wide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.feature.facedetector.di.HttpModule"
)
public class FaceDetectorHttpModule {}
