/*
 * Supplies, through one shared factory instance, the key string that marks
 * TreasureChestSetViewModel in Hilt's ViewModel key set. The string is read from the key module on
 * each call.
 */
package com.syrabex.applive.business.treasurechest.set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TreasureChestSetKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TreasureChestSetKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Fails at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TreasureChestSetViewModelModule.TreasureChestSetKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final TreasureChestSetKeySetProvider INSTANCE = new TreasureChestSetKeySetProvider();
  }
}
