package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the recommend key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel_HiltModules.KeyModule"
)
public class CallCardRecommendViewModelKeyModule {}
