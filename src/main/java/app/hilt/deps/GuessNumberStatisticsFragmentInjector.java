package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the statistics fragment's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsFragment_GeneratedInjector"
)
public class GuessNumberStatisticsFragmentInjector {}
