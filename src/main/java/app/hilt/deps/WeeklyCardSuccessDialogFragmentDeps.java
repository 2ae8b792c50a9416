/*
 * Registers WeeklyCardSuccessDialogFragment's injector entry point with Hilt's FragmentComponent,
 * so Hilt can inject the dialog's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment_GeneratedInjector"
)
public class WeeklyCardSuccessDialogFragmentDeps {
}
