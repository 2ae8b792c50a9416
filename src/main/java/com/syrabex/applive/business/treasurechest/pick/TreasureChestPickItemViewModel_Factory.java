/*
 * Builds TreasureChestPickItemViewModel for Dagger. The factory keeps a provider of LiveApiRepoKt,
 * and on each get() it asks the provider for a repository and passes it to the constructor through
 * newInstance. The empty @ScopeMetadata means no scope is applied here, so each get() yields a new
 * view model.
 */
package com.syrabex.applive.business.treasurechest.pick;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreasureChestPickItemViewModel_Factory implements Factory<TreasureChestPickItemViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public TreasureChestPickItemViewModel_Factory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public TreasureChestPickItemViewModel get() {
    // The repository is requested on every call, so how long it lives depends on its own binding,
    // not on this factory.
    return newInstance(liveApiRepoProvider.get());
  }

  public static TreasureChestPickItemViewModel_Factory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new TreasureChestPickItemViewModel_Factory(liveApiRepoProvider);
  }

  public static TreasureChestPickItemViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new TreasureChestPickItemViewModel(liveApiRepo);
  }
}
