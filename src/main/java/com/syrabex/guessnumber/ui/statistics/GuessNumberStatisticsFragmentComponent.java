/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_GuessNumberStatisticsFragment.inject() fills the injected fields of a
 * GuessNumberStatisticsFragment.
 */
package com.syrabex.guessnumber.ui.statistics;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = GuessNumberStatisticsFragment.class
)
@GeneratedEntryPoint
public interface GuessNumberStatisticsFragmentComponent {
  void injectGuessNumberStatisticsFragment(GuessNumberStatisticsFragment fragment);
}
