/*
 * Installs TreasureChestPickItemViewModel's key module into ActivityRetainedComponent, adding its
 * key to the set Hilt checks before it creates a view model.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel_HiltModules.KeyModule"
)
public class TreasureChestPickItemViewModelKeyModule {}
