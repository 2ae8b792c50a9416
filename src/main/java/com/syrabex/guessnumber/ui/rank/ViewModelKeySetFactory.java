/*
 * Supplies the GuessNumberRankViewModel key string for Hilt's view-model key set, through one
 * shared factory instance.
 */
package com.syrabex.guessnumber.ui.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static String provideKeySet() {
    // Fails at the point of use if the module method returns null, rather than passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(GuessNumberRankViewModelModule.ViewModelKeyModule.getViewModelKey());
  }

  /**
   * The holder class delays creating the singleton until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
