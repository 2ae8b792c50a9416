/*
 * Installs LiveHttpModule into Hilt's SingletonComponent, which makes its bindings available
 * application-wide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.syrabex.applive.di.LiveHttpModule"
)
public class LiveHttpModuleDeps {
}
