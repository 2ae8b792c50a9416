/*
 * Installs CallDiscountCardViewModel's binds module into Hilt's ViewModelComponent, adding that
 * view model to the providers Hilt's view model factory uses.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel_HiltModules.BindsModule"
)
public class CallDiscountCardViewModelBindsModule {}
