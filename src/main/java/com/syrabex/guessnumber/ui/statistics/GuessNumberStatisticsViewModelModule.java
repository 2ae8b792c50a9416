/*
 * Registers GuessNumberStatisticsViewModel with Hilt's view model lookup in two halves.
 * ViewModelKeyModule adds the view model's class name to the key set in the activity-retained
 * component, and BindsModule maps that same name to the view model in the view model component.
 */
package com.syrabex.guessnumber.ui.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = GuessNumberStatisticsViewModel.class
)
public final class GuessNumberStatisticsViewModelModule {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private GuessNumberStatisticsViewModelModule() {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the @StringKey on bindViewModel exactly, since the key set and the
      // map are matched by the same name.
      return "com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel";
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GuessNumberStatisticsViewModel vm);
  }
}
