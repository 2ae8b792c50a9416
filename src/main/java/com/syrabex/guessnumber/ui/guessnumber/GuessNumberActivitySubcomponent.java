/*
 * Hilt entry point in the activity component; Hilt_GuessNumberActivity casts its component to this
 * interface and calls injectGuessNumberActivity once to fill the activity's injected members.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link GuessNumberActivity} is injected.
 */
@OriginatingElement(
    topLevelClass = GuessNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuessNumberActivitySubcomponent {
  void injectGuessNumberActivity(GuessNumberActivity activity);
}
