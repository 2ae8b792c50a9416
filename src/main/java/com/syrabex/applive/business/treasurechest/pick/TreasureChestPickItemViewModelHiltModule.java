/*
 * Registers TreasureChestPickItemViewModel with Hilt's view-model lookup in two halves. The key
 * module adds the class name to the view-model key set in the activity-retained component. The
 * binding module binds the view model into the view-model map under the same string. Both strings
 * must stay identical, or the key set and the map stop naming the same entry.
 */
package com.syrabex.applive.business.treasurechest.pick;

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
    topLevelClass = TreasureChestPickItemViewModel.class
)
public final class TreasureChestPickItemViewModelHiltModule {
  private TreasureChestPickItemViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TreasureChestPickViewModelKeyModule {
    private TreasureChestPickViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the @StringKey on bindViewModel exactly, including the package.
      return "com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TreasureChestPickViewModelBindingModule {
    private TreasureChestPickViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TreasureChestPickItemViewModel vm);
  }
}
