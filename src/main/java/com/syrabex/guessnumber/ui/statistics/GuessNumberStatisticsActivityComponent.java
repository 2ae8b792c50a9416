/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_GuessNumberStatisticsActivity.inject() fills the injected fields of a
 * GuessNumberStatisticsActivity.
 */
package com.syrabex.guessnumber.ui.statistics;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = GuessNumberStatisticsActivity.class
)
@GeneratedEntryPoint
public interface GuessNumberStatisticsActivityComponent {
  void injectGuessNumberStatisticsActivity(GuessNumberStatisticsActivity activity);
}
