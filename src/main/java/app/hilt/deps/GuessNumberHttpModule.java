/*
 * Installs the guess-number HttpModule into Hilt's singleton component, so its bindings are shared
 * app-wide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.guessnumber.di.HttpModule"
)
public class GuessNumberHttpModule {}
