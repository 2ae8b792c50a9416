package com.syrabex.guessnumber.ui.rule;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRuleActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRuleActivityComponent {
  void injectActivity(GuessNumberRuleActivity activity);
}
