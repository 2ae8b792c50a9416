/*
 * Registers the CallRecordActivity injector entry point with Hilt's ActivityComponent, so that
 * activity can receive injected members when it is created.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.appmessage.business.callrecord.CallRecordActivity_GeneratedInjector"
)
public class CallRecordActivityInjector {}
