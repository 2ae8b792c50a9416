package com.syrabex.guessnumber.ui.rank;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.FragmentComponent;
import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRankFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRankFragmentComponent {
  void injectFragment(GuessNumberRankFragment fragment);
}
