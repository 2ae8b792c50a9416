package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the detector binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.feature.facedetector.ui.detector.DetectorViewModel_HiltModules.BindsModule"
)
public class DetectorViewModelBindsModule {}
