/*
 * Builds CallCardRecommendViewModel for Dagger. The factory keeps a provider of LiveApiRepoKt, and
 * on each get() it asks the provider for a repository and hands it to the constructor through
 * newInstance. The empty @ScopeMetadata means no scope is applied here, so each get() yields a new
 * view model.
 */
package com.syrabex.applive.business.recommendanchor;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallCardRecommendViewModel_Factory implements Factory<CallCardRecommendViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public CallCardRecommendViewModel_Factory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public CallCardRecommendViewModel get() {
    // The repository is requested on every call, so how long it lives depends on its own binding,
    // not on this factory.
    return newInstance(liveApiRepoProvider.get());
  }

  public static CallCardRecommendViewModel_Factory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new CallCardRecommendViewModel_Factory(liveApiRepoProvider);
  }

  public static CallCardRecommendViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new CallCardRecommendViewModel(liveApiRepo);
  }
}
