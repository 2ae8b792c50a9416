/*
 * Supplies the DetectorViewModel key string for the HiltViewModelMap.KeySet qualifier by
 * delegating to DetectorViewModelKeyModule. The value is a constant, so a single stateless factory
 * instance serves every caller.
 */
package com.syrabex.feature.facedetector.ui.detector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DetectorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDetectorViewModelKey();
  }

  public static DetectorViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDetectorViewModelKey() {
    // Preconditions throws a NullPointerException if the module returns null, so a null key never
    // reaches the KeySet.
    return Preconditions.checkNotNullFromProvides(DetectorViewModelHiltModule.DetectorViewModelKeyModule.provideDetectorViewModelKey());
  }

  private static final class InstanceHolder {
    private static final DetectorViewModelKeyFactory INSTANCE = new DetectorViewModelKeyFactory();
  }
}
