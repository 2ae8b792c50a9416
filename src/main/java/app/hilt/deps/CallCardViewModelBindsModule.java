package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the call card binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.mobile.ui.callcard.CallCardViewModel_HiltModules.BindsModule"
)
public class CallCardViewModelBindsModule {}
