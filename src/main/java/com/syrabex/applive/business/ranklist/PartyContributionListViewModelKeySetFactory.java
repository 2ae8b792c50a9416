/*
 * Returns to Dagger the key string that registers PartyContributionListViewModel in Hilt's
 * ViewModel key set. It uses one shared factory instance, returned by create. provideKeySet reads
 * the string straight from the key module and fails on null. get delegates to provideKeySet, so
 * every call yields the same string.
 */
package com.syrabex.applive.business.ranklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyContributionListViewModelKeySetFactory implements Factory<String> {
  public static PartyContributionListViewModelKeySetFactory create() {
    return PartyContributionListViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(PartyContributionListViewModelModule.PartyContributionListViewModelKey.com_syrabex_applive_business_ranklist_PartyContributionListViewModel());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * This holder class creates the single instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final PartyContributionListViewModelKeySetFactory INSTANCE = new PartyContributionListViewModelKeySetFactory();
  }
}
