package com.syrabex.feature.facedetector.ui.index;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects StartActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StartActivity.class)
@GeneratedEntryPoint
public interface StartActivitySubcomponent {
  /**
   * Injects the members into the given activity.
   *
   */
  void injectStartActivity(StartActivity startActivity);
}
