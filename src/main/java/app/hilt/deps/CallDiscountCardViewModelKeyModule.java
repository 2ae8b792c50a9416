/*
 * Installs CallDiscountCardViewModel's key module into ActivityRetainedComponent, adding its key
 * to the set Hilt checks when it creates view models.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel_HiltModules.KeyModule"
)
public class CallDiscountCardViewModelKeyModule {}
