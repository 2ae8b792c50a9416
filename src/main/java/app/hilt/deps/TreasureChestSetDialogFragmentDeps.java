/*
 * Registers TreasureChestSetDialogFragment's injector entry point with Hilt's FragmentComponent,
 * so Hilt can inject the dialog fragment's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment_GeneratedInjector"
)
public class TreasureChestSetDialogFragmentDeps {
}
