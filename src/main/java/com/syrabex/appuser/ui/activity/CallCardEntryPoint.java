package com.syrabex.appuser.ui.activity;

import dagger.hilt.InstallIn;

import i6.a_2;

@InstallIn(a_2.class)
@s6.e_2
@q6.a_2(topLevelClass = CallCardActivity.class)
public interface CallCardEntryPoint {

  /**
   * Hilt uses this to inject dependencies into CallCardActivity.
   */
  void inject(CallCardActivity activity);

}
