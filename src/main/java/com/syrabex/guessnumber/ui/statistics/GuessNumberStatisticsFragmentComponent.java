package com.syrabex.guessnumber.ui.statistics;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.FragmentComponent;
import hiltinternal.GeneratedEntryPoint;

/**
 * Entry point the fragment's generated component implements, so the base class can cast to it and
 * inject the fragment.
 */
@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = GuessNumberStatisticsFragment.class
)
@GeneratedEntryPoint
public interface GuessNumberStatisticsFragmentComponent {
  void injectFragment(GuessNumberStatisticsFragment fragment);
}
