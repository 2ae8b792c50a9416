package com.syrabex.guessnumber.ui.statistics;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

/**
 * Entry point the activity's generated component implements, so the base class can cast to it and
 * inject the activity.
 */
@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = GuessNumberStatisticsActivity.class
)
@GeneratedEntryPoint
public interface GuessNumberStatisticsActivityComponent {
  void injectActivity(GuessNumberStatisticsActivity activity);
}
