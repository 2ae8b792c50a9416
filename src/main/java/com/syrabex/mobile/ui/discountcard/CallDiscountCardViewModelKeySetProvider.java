/*
 * Dagger factory that supplies the string contributed to Hilt's view model key set, read from
 * CallDiscountCardViewModelModule.CallDiscountCardViewModelKey.key. It is stateless, so create
 * returns one shared instance built on first use.
 */
package com.syrabex.mobile.ui.discountcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CallDiscountCardViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CallDiscountCardViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // The null check enforces the @Provides non-null contract. key returns a string literal, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(CallDiscountCardViewModelModule.CallDiscountCardViewModelKey.key());
  }

  private static final class InstanceHolder {
    private static final CallDiscountCardViewModelKeySetProvider INSTANCE = new CallDiscountCardViewModelKeySetProvider();
  }
}
