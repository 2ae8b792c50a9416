/*
 * Entry-point interface, installed in the activity component, through which Hilt sets the injected
 * fields of a GuessNumberRuleActivity.
 */
package com.syrabex.guessnumber.ui.rule;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRuleActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRuleActivityComponent {
  // Called from inject() in the activity's base class, guarded there so it runs only once.
  void injectGuessNumberRuleActivity(GuessNumberRuleActivity activity);
}
