/*
 * Registers GuessNumberHistoryViewModel with Hilt's view-model support in two parts. The binding
 * module in the view-model component adds the view model to a map keyed by its class name. The key
 * module in the activity-retained component adds that same name to a key set. Both strings must
 * stay identical for the key to match its map entry.
 */
package com.syrabex.guessnumber.ui.history;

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

@OriginatingElement(topLevelClass = GuessNumberHistoryViewModel.class)
public final class GuessNumberHistoryViewModelModule {
  /**
   * Private constructor; the outer class is only a holder for the two nested modules.
   */
  private GuessNumberHistoryViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GuessNumberHistoryViewModelBindingModule {
    private GuessNumberHistoryViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModel")
    public abstract ViewModel bindViewModel(GuessNumberHistoryViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GuessNumberHistoryViewModelKeyModule {
    private GuessNumberHistoryViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey in the binding module exactly.
      return "com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModel";
    }
  }
}
