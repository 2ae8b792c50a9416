/*
 * Declares the activity-scoped Hilt entry point whose single method injects the dependencies of a
 * CallCardActivity instance.
 */
package com.syrabex.appuser.ui.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CallCardActivity.class)
public interface CallCardEntryPoint {

  void injectCallCardActivity(CallCardActivity activity);

}
