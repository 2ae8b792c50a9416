/*
 * Registers GuessNumberRankViewModel with Hilt's view-model support in two halves. A key set in
 * the activity-retained component names the view models Hilt may create. A map binding in the
 * view-model component ties that same key to an instance. The outer class only groups the two
 * modules and cannot be instantiated.
 */
package com.syrabex.guessnumber.ui.rank;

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
    topLevelClass = GuessNumberRankViewModel.class
)
public final class GuessNumberRankViewModelModule {
  private GuessNumberRankViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String getViewModelKey() {
      // Must equal the StringKey on bindViewModel, because lookups pair a key-set entry with the
      // map entry under the identical string.
      return "com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GuessNumberRankViewModel vm);
  }
}
