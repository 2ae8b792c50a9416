package com.syrabex.guessnumber.ui.rank;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuessNumberRankActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GuessNumberRankActivityComponent {
  void injectActivity(GuessNumberRankActivity activity);
}
