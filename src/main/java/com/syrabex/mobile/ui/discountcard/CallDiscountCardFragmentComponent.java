package com.syrabex.mobile.ui.discountcard;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Lets the fragment component inject dependencies into CallDiscountCardFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CallDiscountCardFragment.class
)
@entrypoint.GeneratedEntryPoint
public interface CallDiscountCardFragmentComponent {
    public void inject(CallDiscountCardFragment fragment);
}
