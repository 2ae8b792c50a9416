package com.syrabex.mobile.ui.weeklycard;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.annotation.h_2;
import di.annotation.i_2;

@q6.a_2(
    topLevelClass = WeeklyCardViewModel.class
)
public final class WeeklyCardViewModelModule {
  private WeeklyCardViewModelModule() {
  }

  // Puts the view model into Hilt's view model map under its class name.
  @h_2
  @InstallIn(i6.f_2.class)
  public abstract static class WeeklyCardViewModelBindingModule {
    private WeeklyCardViewModelBindingModule() {
    }

    /**
     * The string key must match the class name returned by the key module below, or the view model
     * will not be found.
     */
    @g6.a_2
    @HiltViewModelMap
    @f7.d
    @f7.h_2("com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel")
    public abstract ViewModel bindViewModel(WeeklyCardViewModel viewModel);
  }

  // Adds the view model's class name to Hilt's key set.
  @h_2
  @InstallIn(i6.b.class)
  public static final class WeeklyCardViewModelKeyModule {
    private WeeklyCardViewModelKeyModule() {
    }

    @f7.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay equal to the map key above; renaming or moving the class needs both strings
      // changed.
      return "com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel";
    }
  }
}
