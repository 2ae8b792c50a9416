/*
 * Registers TreasureChestPickRecordViewModel with Hilt in two halves. A key module adds the
 * class-name string to the key set in the activity-retained component. A binding module maps the
 * same string to the ViewModel in the ViewModel component. The outer class only groups them and
 * cannot be created.
 */
package com.syrabex.applive.business.treasurechest.record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TreasureChestPickRecordViewModel.class)
public final class TreasureChestPickRecordViewModelModule {
  private TreasureChestPickRecordViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TreasureChestPickRecordKeyModule {
    private TreasureChestPickRecordKeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel exactly, since that string is what ties this set
      // entry to the map entry.
      return "com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class TreasureChestPickRecordBindingModule {
    private TreasureChestPickRecordBindingModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey(
        "com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModel"
    )
    @Binds
    @IntoMap
    public abstract ViewModel bindViewModel(TreasureChestPickRecordViewModel viewModel);
  }
}
