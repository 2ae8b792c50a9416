/*
 * Dagger factory that supplies the GuessNumberViewModel key string to Hilt's view-model key set by
 * delegating to GuessNumberViewModelKeyModule.provideViewModelKey; create() hands out one shared
 * factory.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuessNumberViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static GuessNumberViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides turns a null result from the @Provides method into an immediate
    // failure here, so the set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(GuessNumberViewModelModule.GuessNumberViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final GuessNumberViewModelKeySetFactory INSTANCE = new GuessNumberViewModelKeySetFactory();
  }
}
