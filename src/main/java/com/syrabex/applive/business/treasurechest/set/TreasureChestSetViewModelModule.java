/*
 * Registers TreasureChestSetViewModel with Hilt. The key module adds its class-name string to the
 * key set of the activity-retained component. The binding module maps the same string to the
 * ViewModel in the ViewModel component, so a request under that key yields the injected instance.
 */
package com.syrabex.applive.business.treasurechest.set;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TreasureChestSetViewModel.class)
public final class TreasureChestSetViewModelModule {
  private TreasureChestSetViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TreasureChestSetKeyModule {
    private TreasureChestSetKeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provideViewModelKey() {
      // Kept identical to the StringKey on bindViewModel. The two strings are what link the set
      // entry to the map entry.
      return "com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class TreasureChestSetBindingModule {
    private TreasureChestSetBindingModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey(
        "com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel"
    )
    @Binds
    @IntoMap
    public abstract ViewModel bindViewModel(TreasureChestSetViewModel viewModel);
  }
}
