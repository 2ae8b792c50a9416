/*
 * Installs TreasureChestPickItemViewModel's binds module into Hilt's ViewModelComponent, adding
 * that view model to the providers Hilt's view model factory uses for creation.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel_HiltModules.BindsModule"
)
public class TreasureChestPickItemViewModelBindsModule {}
