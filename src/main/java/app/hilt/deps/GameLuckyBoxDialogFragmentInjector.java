/*
 * Registers the GameLuckyBoxDialogFragment injector entry point with Hilt's FragmentComponent, so
 * that dialog fragment can receive injected members.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.game.GameLuckyBoxDialogFragment_GeneratedInjector"
)
public class GameLuckyBoxDialogFragmentInjector {}
