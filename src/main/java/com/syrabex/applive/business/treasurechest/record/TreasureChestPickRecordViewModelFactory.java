/*
 * Builds TreasureChestPickRecordViewModel instances from a LiveApiRepoKt provider.
 */
package com.syrabex.applive.business.treasurechest.record;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreasureChestPickRecordViewModelFactory implements Factory<TreasureChestPickRecordViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public TreasureChestPickRecordViewModelFactory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public TreasureChestPickRecordViewModel get() {
    // Asks the provider on every call and returns a new ViewModel each time. Whether the
    // repository is shared depends only on how the provider is scoped.
    return newInstance(liveApiRepoProvider.get());
  }

  public static TreasureChestPickRecordViewModelFactory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new TreasureChestPickRecordViewModelFactory(liveApiRepoProvider);
  }

  /**
   * Builds the ViewModel from a repository already in hand, bypassing the provider.
   */
  public static TreasureChestPickRecordViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new TreasureChestPickRecordViewModel(liveApiRepo);
  }
}
