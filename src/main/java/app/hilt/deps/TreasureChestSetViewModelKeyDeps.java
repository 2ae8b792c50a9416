/*
 * Installs TreasureChestSetViewModel's key module into ActivityRetainedComponent, which adds it to
 * the set of ViewModels that Hilt can provide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel_HiltModules.KeyModule"
)
public class TreasureChestSetViewModelKeyDeps {
}
