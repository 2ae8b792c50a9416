/*
 * Registers the CallCardFragment injector entry point with Hilt's FragmentComponent, so that
 * fragment can receive injected members.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.mobile.ui.callcard.CallCardFragment_GeneratedInjector"
)
public class CallCardFragmentInjector {}
