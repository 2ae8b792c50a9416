/*
 * Hilt entry point installed in the fragment component. Its one method lets generated code inject
 * dependencies into a CallCardFragment.
 */
package com.syrabex.mobile.ui.callcard;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CallCardFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CallCardFragmentComponent {
    public void injectCallCardFragment(CallCardFragment fragment);
}
