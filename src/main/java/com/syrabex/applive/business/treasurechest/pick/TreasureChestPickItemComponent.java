/*
 * Declares the single method through which the fragment-level Hilt component injects
 * TreasureChestPickItemFragment. The fragment's Hilt base casts its component to this interface to
 * call it.
 */
package com.syrabex.applive.business.treasurechest.pick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TreasureChestPickItemFragment.class
)
@InstallIn(FragmentComponent.class)
public interface TreasureChestPickItemComponent {
  void injectTreasureChestPickItemFragment(TreasureChestPickItemFragment fragment);
}
