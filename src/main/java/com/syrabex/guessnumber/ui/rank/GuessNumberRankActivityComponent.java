/*
 * Entry-point interface, installed in the activity component, through which Hilt sets the injected
 * fields of a GuessNumberRankActivity.
 */
package com.syrabex.guessnumber.ui.rank;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRankActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRankActivityComponent {
  // Called from inject() in the activity's base class, guarded there so it runs only once.
  void injectGuessNumberRankActivity(GuessNumberRankActivity activity);
}
