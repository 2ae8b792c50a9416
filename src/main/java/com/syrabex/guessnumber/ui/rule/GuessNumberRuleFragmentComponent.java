package com.syrabex.guessnumber.ui.rule;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.FragmentComponent;
import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRuleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRuleFragmentComponent {
  void injectFragment(GuessNumberRuleFragment fragment);
}
