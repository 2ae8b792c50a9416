/*
 * Registers GuessNumberViewModel with Hilt's view-model support in two halves. A binding module in
 * the view-model component puts the view model into a map keyed by its class name. A key module in
 * the activity-retained component adds the same name to a key set. The two string keys must match
 * exactly for the set entry to find its map entry.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = GuessNumberViewModel.class)
public final class GuessNumberViewModelModule {
  /**
   * Private constructor; the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private GuessNumberViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GuessNumberViewModelBindingModule {
    private GuessNumberViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel")
    public abstract ViewModel bindViewModel(GuessNumberViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GuessNumberViewModelKeyModule {
    private GuessNumberViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey in the binding module, character for character.
      return "com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel";
    }
  }
}
