/*
 * Entry point on the fragment component through which
 * Hilt_WeeklyCardSuccessDialogFragment.inject() passes the fragment for field injection.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WeeklyCardSuccessDialogFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WeeklyCardSuccessDialogFragmentComponent {
  void injectWeeklyCardSuccessDialogFragment(WeeklyCardSuccessDialogFragment fragment);
}
