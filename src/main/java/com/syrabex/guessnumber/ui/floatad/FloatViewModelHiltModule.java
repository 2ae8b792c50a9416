/*
 * Registers FloatViewModel with Hilt's view model support in two parts. The binding module,
 * installed in the view model component, puts FloatViewModel into a map of ViewModel keyed by its
 * class name. The key module, installed in the activity-retained component, adds that same name to
 * a set of keys. The two strings must stay identical for the map entry and the key set entry to
 * refer to one view model.
 */
package com.syrabex.guessnumber.ui.floatad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FloatViewModel.class
)
public final class FloatViewModelHiltModule {
  /**
   * The private constructor keeps this class as a holder that only groups the two nested modules.
   */
  private FloatViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class FloatViewModelBindingModule {
    private FloatViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.syrabex.guessnumber.ui.floatad.FloatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindFloatViewModel(FloatViewModel floatViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FloatViewModelKeyModule {
    private FloatViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideFloatViewModelKey() {
      return "com.syrabex.guessnumber.ui.floatad.FloatViewModel";
    }
  }
}
