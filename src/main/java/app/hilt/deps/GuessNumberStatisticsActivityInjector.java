package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the statistics activity's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsActivity_GeneratedInjector"
)
public class GuessNumberStatisticsActivityInjector {}
