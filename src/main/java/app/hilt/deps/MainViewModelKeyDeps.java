/*
 * Installs MainViewModel's key module into ActivityRetainedComponent, which adds MainViewModel to
 * the ViewModels that Hilt can provide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.syrabex.mobile.ui.main.MainViewModel_HiltModules.KeyModule"
)
public class MainViewModelKeyDeps {
}
