/*
 * Registers TreasureChestPickRecordActivity's injector entry point with Hilt's ActivityComponent,
 * so Hilt can inject the pick record activity's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordActivity_GeneratedInjector"
)
public class TreasureChestPickRecordActivityDeps {
}
