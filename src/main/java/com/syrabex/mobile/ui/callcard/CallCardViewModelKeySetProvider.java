/*
 * Dagger factory that supplies the string contributed to Hilt's view model key set, read from
 * CallCardViewModelModule.CallCardViewModelKey.key. It keeps no state, so create returns one
 * lazily built shared instance.
 */
package com.syrabex.mobile.ui.callcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CallCardViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CallCardViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // The null check enforces the @Provides contract. key returns a string literal, so the check
    // always passes here.
    return Preconditions.checkNotNullFromProvides(CallCardViewModelModule.CallCardViewModelKey.key());
  }

  private static final class InstanceHolder {
    private static final CallCardViewModelKeySetProvider INSTANCE = new CallCardViewModelKeySetProvider();
  }
}
