/*
 * Hilt entry point in the activity component; Hilt_GuessNumberHistoryActivity casts its component
 * to this interface and calls injectGuessNumberHistoryActivity once to fill the activity's
 * injected members.
 */
package com.syrabex.guessnumber.ui.history;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link GuessNumberHistoryActivity} is injected.
 */
@OriginatingElement(
    topLevelClass = GuessNumberHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuessNumberHistoryActivitySubcomponent {
  void injectGuessNumberHistoryActivity(GuessNumberHistoryActivity activity);
}
