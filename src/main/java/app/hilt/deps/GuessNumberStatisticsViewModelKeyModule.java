package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the statistics key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel_HiltModules.KeyModule"
)
public class GuessNumberStatisticsViewModelKeyModule {}
