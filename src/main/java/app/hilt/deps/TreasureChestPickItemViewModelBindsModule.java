package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the treasure chest pick item binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel_HiltModules.BindsModule"
)
public class TreasureChestPickItemViewModelBindsModule {}
