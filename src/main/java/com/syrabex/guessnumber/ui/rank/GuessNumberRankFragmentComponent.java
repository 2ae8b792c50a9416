/*
 * Entry-point interface, installed in the fragment component, through which Hilt sets the injected
 * fields of a GuessNumberRankFragment.
 */
package com.syrabex.guessnumber.ui.rank;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRankFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRankFragmentComponent {
  // Called from inject() in the fragment's base class, guarded there so it runs only once.
  void injectGuessNumberRankFragment(GuessNumberRankFragment fragment);
}
