/*
 * Registers LiveRoomActivity's injector entry point with Hilt's ActivityComponent, so Hilt can
 * inject the live room activity's fields.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.syrabex.applive.ui.activity.LiveRoomActivity_GeneratedInjector"
)
public class LiveRoomActivityDeps {
}
