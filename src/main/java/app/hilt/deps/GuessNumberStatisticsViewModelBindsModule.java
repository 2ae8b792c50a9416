package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the statistics binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel_HiltModules.BindsModule"
)
public class GuessNumberStatisticsViewModelBindsModule {}
