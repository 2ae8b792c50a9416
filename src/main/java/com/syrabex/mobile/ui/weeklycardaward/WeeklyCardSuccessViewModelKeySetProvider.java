/*
 * Supplies the string under which WeeklyCardSuccessViewModel is entered in Hilt's view-model key
 * set, read from WeeklyCardSuccessViewModelKeyModule.provideViewModelKey and exposed through one
 * shared instance.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeeklyCardSuccessViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static WeeklyCardSuccessViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Dagger's check throws if the provides method returns null, so the set never receives a null
    // key.
    return Preconditions.checkNotNullFromProvides(WeeklyCardSuccessViewModelModule.WeeklyCardSuccessViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Holder idiom: the instance is made on the first getInstance call, and class initialisation
   * runs once.
   */
  private static final class InstanceHolder {
    private static final WeeklyCardSuccessViewModelKeySetProvider INSTANCE = new WeeklyCardSuccessViewModelKeySetProvider();
  }
}
