/*
 * Registers the GameLuckyBoxResultDialogFragment injector entry point with Hilt's
 * FragmentComponent, so that dialog fragment can receive injected members when it attaches.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragment_GeneratedInjector"
)
public class GameLuckyBoxResultDialogFragmentInjector {}
