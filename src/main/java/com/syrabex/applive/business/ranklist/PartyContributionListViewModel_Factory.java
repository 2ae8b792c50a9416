/*
 * Dagger factory for PartyContributionListViewModel. Each get call takes a LiveApiRepoKt from the
 * held provider and constructs a new view model with it. create builds the factory from a
 * provider. newInstance performs only the construction, for a caller that already has a
 * repository.
 */
package com.syrabex.applive.business.ranklist;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyContributionListViewModel_Factory implements Factory<PartyContributionListViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public PartyContributionListViewModel_Factory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public PartyContributionListViewModel get() {
    return newInstance(liveApiRepoProvider.get());
  }

  public static PartyContributionListViewModel_Factory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new PartyContributionListViewModel_Factory(liveApiRepoProvider);
  }

  public static PartyContributionListViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new PartyContributionListViewModel(liveApiRepo);
  }
}
