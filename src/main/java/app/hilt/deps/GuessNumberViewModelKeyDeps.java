/*
 * Installs GuessNumberViewModel's key module into ActivityRetainedComponent, which adds it to the
 * set of ViewModels that Hilt can provide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel_HiltModules.KeyModule"
)
public class GuessNumberViewModelKeyDeps {
}
