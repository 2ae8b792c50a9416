package com.syrabex.feature.facedetector.ui.detector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects DetectorActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DetectorActivity.class)
@GeneratedEntryPoint
public interface DetectorActivitySubcomponent {
  /**
   * Injects the members into the given activity.
   *
   */
  void injectDetectorActivity(DetectorActivity detectorActivity);
}
