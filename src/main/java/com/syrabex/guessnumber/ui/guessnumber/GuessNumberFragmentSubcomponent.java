/*
 * Hilt entry point in the fragment component; Hilt_GuessNumberFragment.inject casts its component
 * to this type and calls inject once to populate the fragment's injected fields.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link GuessNumberFragment} is injected.
 */
@OriginatingElement(
    topLevelClass = GuessNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuessNumberFragmentSubcomponent {
  void inject(GuessNumberFragment fragment);
}
