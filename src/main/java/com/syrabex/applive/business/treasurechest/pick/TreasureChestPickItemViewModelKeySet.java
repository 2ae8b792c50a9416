/*
 * Dagger factory for the key string of TreasureChestPickItemViewModel. create() returns one shared
 * instance held by a lazily loaded holder class, and each get() returns the string from
 * TreasureChestPickViewModelKeyModule.
 */
package com.syrabex.applive.business.treasurechest.pick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TreasureChestPickItemViewModelKeySet implements Factory<String> {
  public static TreasureChestPickItemViewModelKeySet create() {
    return TreasureChestPickInstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the provider method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(TreasureChestPickItemViewModelHiltModule.TreasureChestPickViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  private static final class TreasureChestPickInstanceHolder {
    private static final TreasureChestPickItemViewModelKeySet INSTANCE = new TreasureChestPickItemViewModelKeySet();
  }
}
