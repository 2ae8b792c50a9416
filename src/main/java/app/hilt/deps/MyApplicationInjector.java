/*
 * Registers the application class's injector entry point with the singleton component, so the
 * application can be injected.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.MyApplication_GeneratedInjector"
)
public class MyApplicationInjector {}
