package com.syrabex.mobile.ui.weeklycard;

import dagger.hilt.InstallIn;

@q6.a_2(
    topLevelClass = WeeklyCardActivity.class
)
@InstallIn(i6.a_2.class)
@s6.e_2
public interface WeeklyCardActivityComponent {
  /**
   * Field injection entry point, called once from the generated base activity.
   */
  void inject(WeeklyCardActivity activity);
}
