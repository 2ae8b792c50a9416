/*
 * Registers GameLuckyBoxViewModel with Hilt in two halves. The binding module, installed in the
 * ViewModel component, puts the injected view model into the Hilt ViewModel map under its fully
 * qualified class name. The key module, installed in the activity-retained component, adds that
 * same string to the key set. The two strings must stay identical so that both refer to the same
 * entry.
 */
package com.syrabex.applive.business.game;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GameLuckyBoxViewModel.class
)
public final class GameLuckyBoxViewModelModule {
  private GameLuckyBoxViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class GameLuckyBoxViewModelBinding {
    private GameLuckyBoxViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.syrabex.applive.business.game.GameLuckyBoxViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindGameLuckyBoxViewModel(GameLuckyBoxViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class GameLuckyBoxViewModelKey {
    private GameLuckyBoxViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String com_syrabex_applive_business_game_GameLuckyBoxViewModel() {
      // Must match the StringKey on bindGameLuckyBoxViewModel character for character.
      return "com.syrabex.applive.business.game.GameLuckyBoxViewModel";
    }
  }
}
