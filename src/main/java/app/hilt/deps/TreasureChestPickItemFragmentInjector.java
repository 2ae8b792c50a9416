package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the pick item fragment's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemFragment_GeneratedInjector"
)
public class TreasureChestPickItemFragmentInjector {}
