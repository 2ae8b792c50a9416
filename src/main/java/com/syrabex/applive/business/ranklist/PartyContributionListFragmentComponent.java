package com.syrabex.applive.business.ranklist;

import dagger.hilt.InstallIn;

import q6.a_2;

@InstallIn(i6.c_2.class)
@a_2(topLevelClass = PartyContributionListFragment.class)
@s6.e_2
public interface PartyContributionListFragmentComponent {
  /**
   * Called once from the fragment's inject to fill its fields.
   */
  void injectFragment(PartyContributionListFragment fragment);
}
