package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the treasure chest pick item key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel_HiltModules.KeyModule"
)
public class TreasureChestPickItemViewModelKeyModule {}
