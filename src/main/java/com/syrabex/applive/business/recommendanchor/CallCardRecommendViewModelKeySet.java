/*
 * Dagger factory for the view-model key string. create() hands out one shared instance, and each
 * get() returns the key from the key module in CallCardRecommendViewModelHiltModule.
 */
package com.syrabex.applive.business.recommendanchor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallCardRecommendViewModelKeySet implements Factory<String> {
  public static CallCardRecommendViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws instead of letting a null from the provider method reach the key set.
    return Preconditions.checkNotNullFromProvides(CallCardRecommendViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  private static final class InstanceHolder {
    private static final CallCardRecommendViewModelKeySet INSTANCE = new CallCardRecommendViewModelKeySet();
  }
}
