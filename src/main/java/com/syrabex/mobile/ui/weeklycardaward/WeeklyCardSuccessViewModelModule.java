/*
 * Holds two Hilt modules for WeeklyCardSuccessViewModel that must agree on one string. The binding
 * module enters the view model into Hilt's view-model map under its class name in the view-model
 * component, and the key module adds that same name to the key set in the activity-retained
 * component.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WeeklyCardSuccessViewModel.class
)
public final class WeeklyCardSuccessViewModelModule {
  /**
   * The outer class only groups the nested modules; the private constructor blocks instantiation.
   */
  private WeeklyCardSuccessViewModelModule() {
  }

  // Puts the view model into Hilt's view model map under its class name.
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WeeklyCardSuccessViewModelBindingModule {
    private WeeklyCardSuccessViewModelBindingModule() {
    }

    @dagger.Binds
    @HiltViewModelMap
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModel")
    public abstract ViewModel bindViewModel(WeeklyCardSuccessViewModel viewModel);
  }

  // Adds the view model's class name to Hilt's key set.
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WeeklyCardSuccessViewModelKeyModule {
    private WeeklyCardSuccessViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel; if they differ, the key set names an entry the
      // map does not hold.
      return "com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModel";
    }
  }
}
