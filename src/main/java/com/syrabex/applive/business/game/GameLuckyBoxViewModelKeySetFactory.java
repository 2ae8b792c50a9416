/*
 * Supplies to Dagger the key string for GameLuckyBoxViewModel in Hilt's ViewModel key set, through
 * one shared factory instance. provideKeySet calls the key module's method directly and rejects a
 * null result. get only delegates to provideKeySet, so every call returns the same string.
 */
package com.syrabex.applive.business.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameLuckyBoxViewModelKeySetFactory implements Factory<String> {
  public static GameLuckyBoxViewModelKeySetFactory create() {
    return GameLuckyBoxViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(GameLuckyBoxViewModelModule.GameLuckyBoxViewModelKey.com_syrabex_applive_business_game_GameLuckyBoxViewModel());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * This holder class creates the single factory instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final GameLuckyBoxViewModelKeySetFactory INSTANCE = new GameLuckyBoxViewModelKeySetFactory();
  }
}
