/*
 * Records for Hilt's aggregation that FaceDetectorServiceEntryPoint is an entry point on the
 * singleton component.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.feature.facedetector.arouter.FaceDetectorServiceEntryPoint"
)
public class FaceDetectorServiceEntryPoint {}
