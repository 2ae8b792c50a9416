/*
 * Hilt entry point in the fragment component; Hilt_GuessNumberHistoryFragment.inject casts its
 * component to this interface and calls injectGuessNumberHistoryFragment once to populate the
 * fragment's injected fields.
 */
package com.syrabex.guessnumber.ui.history;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link GuessNumberHistoryFragment} is injected.
 */
@OriginatingElement(
    topLevelClass = GuessNumberHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuessNumberHistoryFragmentSubcomponent {
  void injectGuessNumberHistoryFragment(GuessNumberHistoryFragment fragment);
}
