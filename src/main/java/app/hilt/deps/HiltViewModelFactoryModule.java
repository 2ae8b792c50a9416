package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the view model factory module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class HiltViewModelFactoryModule {}
