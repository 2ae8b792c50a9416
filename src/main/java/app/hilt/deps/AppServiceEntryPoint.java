/*
 * Records for Hilt's aggregation that the AppServiceEntryPoint interface is an entry point on the
 * singleton component.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.mobile.arouter.AppServiceEntryPoint"
)
public class AppServiceEntryPoint {}
