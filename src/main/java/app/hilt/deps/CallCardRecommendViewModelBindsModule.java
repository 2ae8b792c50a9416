package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the recommend binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel_HiltModules.BindsModule"
)
public class CallCardRecommendViewModelBindsModule {}
