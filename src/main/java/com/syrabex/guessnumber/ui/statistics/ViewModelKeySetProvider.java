/*
 * Supplies the statistics view model's key string to the Hilt key set, delegating to
 * ViewModelKeyModule.provideViewModelKey. The single stateless instance is created by the holder
 * class on the first getInstance call.
 */
package com.syrabex.guessnumber.ui.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
  private static final class InstanceHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  };

  public static String provideKeySet() {
    // Throws if the provides method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(GuessNumberStatisticsViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }
}
