/*
 * Entry point on the activity component through which Hilt_WeeklyCardActivity.inject() passes the
 * activity for field injection.
 */
package com.syrabex.mobile.ui.weeklycard;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WeeklyCardActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WeeklyCardActivityComponent {
  void injectWeeklyCardActivity(WeeklyCardActivity activity);
}
