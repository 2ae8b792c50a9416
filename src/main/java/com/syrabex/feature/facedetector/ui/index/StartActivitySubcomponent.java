package com.syrabex.feature.facedetector.ui.index;

import bindListeners.ActivityGraph;
import codegen.OriginatingClass;
import dagger.hilt.InstallIn;
import hiltsupport.ComponentEntryPoint;

/**
 * Entry point that injects StartActivity.
 */
@InstallIn(ActivityGraph.class)
@OriginatingClass(topLevelClass = StartActivity.class)
@ComponentEntryPoint
public interface StartActivitySubcomponent {
  /**
   * Injects the members into the given activity.
   *
   */
  void injectStartActivity(StartActivity startActivity);
}
