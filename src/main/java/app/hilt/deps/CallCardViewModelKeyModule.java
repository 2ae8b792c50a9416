package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the call card key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.mobile.ui.callcard.CallCardViewModel_HiltModules.KeyModule"
)
public class CallCardViewModelKeyModule {}
