/*
 * Installs GameLuckyBoxViewModel's key module into ActivityRetainedComponent, adding its key to
 * the set Hilt checks when it creates view models.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.applive.business.game.GameLuckyBoxViewModel_HiltModules.KeyModule"
)
public class GameLuckyBoxViewModelKeyModule {}
