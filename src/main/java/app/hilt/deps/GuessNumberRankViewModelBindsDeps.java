/*
 * Installs GuessNumberRankViewModel's binds module into ViewModelComponent, so Hilt's ViewModel
 * factory can build that ViewModel on request.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel_HiltModules.BindsModule"
)
public class GuessNumberRankViewModelBindsDeps {
}
