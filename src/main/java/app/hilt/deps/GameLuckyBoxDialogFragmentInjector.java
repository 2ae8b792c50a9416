package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the lucky box dialog's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.game.GameLuckyBoxDialogFragment_GeneratedInjector"
)
public class GameLuckyBoxDialogFragmentInjector {}
