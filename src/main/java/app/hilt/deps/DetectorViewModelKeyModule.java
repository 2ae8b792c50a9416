package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the detector key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.feature.facedetector.ui.detector.DetectorViewModel_HiltModules.KeyModule"
)
public class DetectorViewModelKeyModule {}
