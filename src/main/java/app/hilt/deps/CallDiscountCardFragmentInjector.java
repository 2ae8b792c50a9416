/*
 * Registers the CallDiscountCardFragment injector entry point with Hilt's FragmentComponent, so
 * that fragment can receive injected members when it attaches.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.mobile.ui.discountcard.CallDiscountCardFragment_GeneratedInjector"
)
public class CallDiscountCardFragmentInjector {}
