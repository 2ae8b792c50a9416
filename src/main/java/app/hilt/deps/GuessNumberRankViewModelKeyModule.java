package app.hilt.deps;

import c7.a_2;

/**
 * Puts the view model's key module into the activity-retained component.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel_HiltModules.KeyModule"
)
public class GuessNumberRankViewModelKeyModule {}
