/*
 * Registers GuessNumberHistoryActivity's injector entry point with Hilt's ActivityComponent, so
 * Hilt can inject the history activity's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.syrabex.guessnumber.ui.history.GuessNumberHistoryActivity_GeneratedInjector"
)
public class GuessNumberHistoryActivityDeps {
}
