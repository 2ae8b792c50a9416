/*
 * Declares the injection entry point for TreasureChestSetDialogFragment, installed in the fragment
 * component so that component can set the fragment's fields.
 */
package com.syrabex.applive.business.treasurechest.set;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TreasureChestSetDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TreasureChestSetDialogFragment_GeneratedInjector {
    void inject(TreasureChestSetDialogFragment fragment);
}
