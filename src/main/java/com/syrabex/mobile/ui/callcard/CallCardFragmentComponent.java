package com.syrabex.mobile.ui.callcard;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Lets the fragment component inject dependencies into CallCardFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CallCardFragment.class
)
@entrypoint.GeneratedEntryPoint
public interface CallCardFragmentComponent {
    public void inject(CallCardFragment fragment);
}
