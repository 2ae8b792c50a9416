package com.syrabex.applive.business.treasurechest.set;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TreasureChestSetDialogFragment.class
)
@InstallIn(FragmentComponent.class)
public interface TreasureChestSetDialogFragmentComponent {
  /**
   * Called by the fragment component to fill the dialog fragment's injected fields.
   */
  void injectTreasureChestSetDialogFragment(TreasureChestSetDialogFragment treasureChestSetDialogFragment);
}
