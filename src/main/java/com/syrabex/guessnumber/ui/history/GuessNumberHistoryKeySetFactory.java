/*
 * Dagger factory that contributes the GuessNumberHistoryViewModel key string to Hilt's view-model
 * key set by calling GuessNumberHistoryViewModelKeyModule.provideViewModelKey; create() returns
 * one shared factory.
 */
package com.syrabex.guessnumber.ui.history;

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
public final class GuessNumberHistoryKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static GuessNumberHistoryKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // A null from the @Provides method fails immediately here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(GuessNumberHistoryViewModelModule.GuessNumberHistoryViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final GuessNumberHistoryKeySetFactory INSTANCE = new GuessNumberHistoryKeySetFactory();
  }
}
