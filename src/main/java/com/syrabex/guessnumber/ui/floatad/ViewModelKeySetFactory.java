/*
 * Supplies, under the HiltViewModelMap.KeySet qualifier, the FloatViewModel key string from
 * FloatViewModelHiltModule's key module. It fails with an exception if that value is null. The
 * factory is one lazily made instance kept in InstanceHolder, and get returns the same literal on
 * every call.
 */
package com.syrabex.guessnumber.ui.floatad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Must yield the same string as the map key in FloatViewModelBindingModule, since both name
    // the one view model.
    return Preconditions.checkNotNullFromProvides(FloatViewModelHiltModule.FloatViewModelKeyModule.provideFloatViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
