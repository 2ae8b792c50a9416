/*
 * Exposes Hilt's view component builder from ActivityComponent, so Hilt views attached directly to
 * an activity can build their own component.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
public class ViewComponentBuilderEntryPoint {}
