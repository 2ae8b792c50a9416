package com.syrabex.mobile.ui.weeklycardaward;

import dagger.hilt.InstallIn;

@q6.a_2(
    topLevelClass = WeeklyCardSuccessDialogFragment.class
)
@InstallIn(i6.c_2.class)
@s6.e_2
public interface WeeklyCardSuccessDialogFragmentComponent {
  /**
   * Field injection entry point, called once from the generated base fragment on its first attach.
   */
  void inject(WeeklyCardSuccessDialogFragment fragment);
}
