/*
 * Hilt entry point in the fragment component used to inject the fields of
 * PartyContributionListFragment.
 */
package com.syrabex.applive.business.ranklist;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PartyContributionListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PartyContributionListFragmentComponent {
  void injectPartyContributionListFragment(PartyContributionListFragment fragment);
}
