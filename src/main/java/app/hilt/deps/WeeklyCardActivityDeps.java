/*
 * Registers WeeklyCardActivity's injector entry point with Hilt's ActivityComponent, so Hilt can
 * inject the activity's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.syrabex.mobile.ui.weeklycard.WeeklyCardActivity_GeneratedInjector"
)
public class WeeklyCardActivityDeps {
}
