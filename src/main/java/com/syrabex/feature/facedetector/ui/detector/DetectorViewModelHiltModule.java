package com.syrabex.feature.facedetector.ui.detector;

import androidx.lifecycle.ViewModel;

import bindListeners.RetainedGraph;
import bindListeners.ViewModelGraph;
import codegen.OriginatingClass;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import di.annotation.BindingMethod;
import di.annotation.ComponentGraph;
import di.annotation.MethodQualifier;
import multibinding.MapEntry;
import multibinding.SetEntry;
import multibinding.StringMapKey;

/**
 * Holds the Hilt modules for DetectorViewModel.
 */
@OriginatingClass(topLevelClass = DetectorViewModel.class)
public final class DetectorViewModelHiltModule {
  private DetectorViewModelHiltModule() {}

  /**
   * A Hilt module that binds DetectorViewModel into the
   * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap}.
   */
  @ComponentGraph
  @InstallIn(ViewModelGraph.class)
  public abstract static class DetectorViewModelBindsModule {
    private DetectorViewModelBindsModule() {}

    /**
     * The map key must equal the string returned by the key provider below, or the ViewModel is
     * left out of the Hilt factory's lookup.
     */
    @MapEntry
    @StringMapKey("com.syrabex.feature.facedetector.ui.detector.DetectorViewModel")
    @MethodQualifier
    @HiltViewModelMap
    public abstract ViewModel bindDetectorViewModel(DetectorViewModel vm);
  }

  /**
   * Provides the map key of DetectorViewModel into the
   * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet}.
   */
  @ComponentGraph
  @InstallIn(RetainedGraph.class)
  public static final class DetectorViewModelKeyModule {
    private DetectorViewModelKeyModule() {}

    @SetEntry
    @BindingMethod
    @HiltViewModelMap.KeySet
    public static String provideDetectorViewModelKey() {
      // Must stay identical to the map key on bindDetectorViewModel; renaming the class needs both
      // updated together.
      return "com.syrabex.feature.facedetector.ui.detector.DetectorViewModel";
    }
  }
}
