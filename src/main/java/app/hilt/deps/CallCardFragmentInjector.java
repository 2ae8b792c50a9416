package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the call card fragment's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.mobile.ui.callcard.CallCardFragment_GeneratedInjector"
)
public class CallCardFragmentInjector {}
