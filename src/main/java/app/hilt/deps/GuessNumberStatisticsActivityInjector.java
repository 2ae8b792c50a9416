/*
 * Registers the GuessNumberStatisticsActivity injector entry point with Hilt's ActivityComponent,
 * so that activity can receive injected members when it is created.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsActivity_GeneratedInjector"
)
public class GuessNumberStatisticsActivityInjector {}
