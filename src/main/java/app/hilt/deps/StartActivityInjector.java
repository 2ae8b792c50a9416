package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the start activity's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.feature.facedetector.ui.index.StartActivity_GeneratedInjector"
)
public class StartActivityInjector {}
