/*
 * Entry-point interface, installed in the fragment component, through which Hilt sets the injected
 * fields of a GuessNumberRuleFragment.
 */
package com.syrabex.guessnumber.ui.rule;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRuleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRuleFragmentComponent {
  // Called from inject() in the fragment's base class, guarded there so it runs only once.
  void injectGuessNumberRuleFragment(GuessNumberRuleFragment fragment);
}
