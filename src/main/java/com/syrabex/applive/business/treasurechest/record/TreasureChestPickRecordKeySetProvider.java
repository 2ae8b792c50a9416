/*
 * Supplies, through one shared factory instance, the key string that marks
 * TreasureChestPickRecordViewModel in Hilt's ViewModel key set. Both get() and provideKeySet()
 * read it from the key module, so the value has a single source.
 */
package com.syrabex.applive.business.treasurechest.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TreasureChestPickRecordKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TreasureChestPickRecordKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // A null from the module method fails here at once instead of entering the set.
    return Preconditions.checkNotNullFromProvides(TreasureChestPickRecordViewModelModule.TreasureChestPickRecordKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final TreasureChestPickRecordKeySetProvider INSTANCE = new TreasureChestPickRecordKeySetProvider();
  }
}
