/*
 * Registers PartyRoomActivity's injector entry point with Hilt's ActivityComponent, so Hilt can
 * inject the party room activity's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.syrabex.applive.ui.activity.PartyRoomActivity_GeneratedInjector"
)
public class PartyRoomActivityDeps {
}
