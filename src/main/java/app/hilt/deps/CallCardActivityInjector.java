/*
 * Registers the CallCardActivity injector entry point with Hilt's ActivityComponent, so that
 * activity can receive injected members.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.appuser.ui.activity.CallCardActivity_GeneratedInjector"
)
public class CallCardActivityInjector {}
