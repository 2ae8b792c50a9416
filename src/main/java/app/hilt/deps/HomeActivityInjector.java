/*
 * Registers the HomeActivity injector entry point with Hilt's ActivityComponent, so that activity
 * can receive injected members.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.apphome.ui.activity.HomeActivity_GeneratedInjector"
)
public class HomeActivityInjector {}
