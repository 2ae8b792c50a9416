package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the discount card binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel_HiltModules.BindsModule"
)
public class CallDiscountCardViewModelBindsModule {}
