package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the discount card fragment's injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.mobile.ui.discountcard.CallDiscountCardFragment_GeneratedInjector"
)
public class CallDiscountCardFragmentInjector {}
