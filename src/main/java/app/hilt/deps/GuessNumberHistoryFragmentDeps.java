/*
 * Registers GuessNumberHistoryFragment's injector entry point with Hilt's FragmentComponent, so
 * Hilt can inject the history fragment's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.syrabex.guessnumber.ui.history.GuessNumberHistoryFragment_GeneratedInjector"
)
public class GuessNumberHistoryFragmentDeps {
}
