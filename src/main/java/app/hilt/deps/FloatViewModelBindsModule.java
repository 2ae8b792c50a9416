package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the float binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.guessnumber.ui.floatad.FloatViewModel_HiltModules.BindsModule"
)
public class FloatViewModelBindsModule {}
