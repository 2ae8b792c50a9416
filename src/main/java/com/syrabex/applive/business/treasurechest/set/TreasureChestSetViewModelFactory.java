/*
 * Builds TreasureChestSetViewModel instances from a LiveApiRepoKt provider.
 */
package com.syrabex.applive.business.treasurechest.set;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreasureChestSetViewModelFactory implements Factory<TreasureChestSetViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public TreasureChestSetViewModelFactory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public TreasureChestSetViewModel get() {
    // Asks the provider on every call and returns a new ViewModel each time; the factory itself
    // keeps nothing.
    return newInstance(liveApiRepoProvider.get());
  }

  public static TreasureChestSetViewModelFactory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new TreasureChestSetViewModelFactory(liveApiRepoProvider);
  }

  /**
   * Builds the ViewModel from a repository already held by the caller, bypassing the provider.
   */
  public static TreasureChestSetViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new TreasureChestSetViewModel(liveApiRepo);
  }
}
