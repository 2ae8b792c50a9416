/*
 * Builds GameLuckyBoxViewModel for Dagger. Each get call pulls a LiveApiRepoKt from the held
 * provider and constructs a new view model with it. create wraps a provider in a factory.
 * newInstance does only the construction, for callers that already hold a repository.
 */
package com.syrabex.applive.business.game;

import com.syrabex.applive.server.api.LiveApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameLuckyBoxViewModel_Factory implements Factory<GameLuckyBoxViewModel> {
  private final Provider<LiveApiRepoKt> liveApiRepoProvider;

  public GameLuckyBoxViewModel_Factory(Provider<LiveApiRepoKt> liveApiRepoProvider) {
    this.liveApiRepoProvider = liveApiRepoProvider;
  }

  @Override
  public GameLuckyBoxViewModel get() {
    return newInstance(liveApiRepoProvider.get());
  }

  public static GameLuckyBoxViewModel_Factory create(
      Provider<LiveApiRepoKt> liveApiRepoProvider) {
    return new GameLuckyBoxViewModel_Factory(liveApiRepoProvider);
  }

  public static GameLuckyBoxViewModel newInstance(LiveApiRepoKt liveApiRepo) {
    return new GameLuckyBoxViewModel(liveApiRepo);
  }
}
