/*
 * Registers the StartActivity injector entry point with Hilt's ActivityComponent, so that activity
 * can receive injected members when it is created.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.feature.facedetector.ui.index.StartActivity_GeneratedInjector"
)
public class StartActivityInjector {}
