/*
 * Installs the mobile HttpModule into Hilt's singleton component, so its bindings are shared
 * app-wide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.mobile.di.HttpModule"
)
public class MobileHttpModule {}
