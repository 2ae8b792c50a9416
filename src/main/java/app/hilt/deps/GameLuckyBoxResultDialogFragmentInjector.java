package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the lucky box result dialog's injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragment_GeneratedInjector"
)
public class GameLuckyBoxResultDialogFragmentInjector {}
