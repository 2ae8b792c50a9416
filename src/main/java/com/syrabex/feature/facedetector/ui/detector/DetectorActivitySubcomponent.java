package com.syrabex.feature.facedetector.ui.detector;

import bindListeners.ActivityGraph;
import codegen.OriginatingClass;
import dagger.hilt.InstallIn;
import hiltsupport.ComponentEntryPoint;

/**
 * Entry point that injects DetectorActivity.
 */
@InstallIn(ActivityGraph.class)
@OriginatingClass(topLevelClass = DetectorActivity.class)
@ComponentEntryPoint
public interface DetectorActivitySubcomponent {
  /**
   * Injects the members into the given activity.
   *
   */
  void injectDetectorActivity(DetectorActivity detectorActivity);
}
