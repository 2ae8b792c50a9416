/*
 * Hilt entry point installed in the fragment component. Its only method lets generated code inject
 * dependencies into a CallDiscountCardFragment.
 */
package com.syrabex.mobile.ui.discountcard;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CallDiscountCardFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CallDiscountCardFragmentComponent {
    public void injectCallDiscountCardFragment(CallDiscountCardFragment fragment);
}
