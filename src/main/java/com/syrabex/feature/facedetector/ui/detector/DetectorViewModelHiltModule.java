/*
 * Registers DetectorViewModel with Hilt's view model lookup in two parts that must use the same
 * string key. A binds module in ViewModelComponent puts the instance into the HiltViewModelMap,
 * and a key module in ActivityRetainedComponent adds the key to the KeySet. Both keys are the
 * class's fully qualified name, so renaming or moving DetectorViewModel means updating both
 * strings.
 */
package com.syrabex.feature.facedetector.ui.detector;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules for DetectorViewModel.
 */
@OriginatingElement(topLevelClass = DetectorViewModel.class)
public final class DetectorViewModelHiltModule {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private DetectorViewModelHiltModule() {}

  /**
   * A Hilt module that binds DetectorViewModel into the
   * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DetectorViewModelBindsModule {
    private DetectorViewModelBindsModule() {}

    @IntoMap
    @StringKey("com.syrabex.feature.facedetector.ui.detector.DetectorViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindDetectorViewModel(DetectorViewModel vm);
  }

  /**
   * Provides the map key of DetectorViewModel into the
   * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DetectorViewModelKeyModule {
    private DetectorViewModelKeyModule() {}

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideDetectorViewModelKey() {
      return "com.syrabex.feature.facedetector.ui.detector.DetectorViewModel";
    }
  }
}
