/*
 * Registers PartyContributionListViewModel with Hilt. The binding module, installed in the
 * ViewModel component, adds the injected view model to the Hilt ViewModel map, keyed by its fully
 * qualified class name. The key module, installed in the activity-retained component, contributes
 * that same name to the key set. The map key and the key-set string must be identical, or the two
 * halves will not refer to the same entry.
 */
package com.syrabex.applive.business.ranklist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PartyContributionListViewModel.class
)
public final class PartyContributionListViewModelModule {
  private PartyContributionListViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PartyContributionListViewModelBinding {
    private PartyContributionListViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.syrabex.applive.business.ranklist.PartyContributionListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindPartyContributionListViewModel(
        PartyContributionListViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PartyContributionListViewModelKey {
    private PartyContributionListViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String com_syrabex_applive_business_ranklist_PartyContributionListViewModel(
        ) {
      // Must equal the StringKey on bindPartyContributionListViewModel exactly.
      return "com.syrabex.applive.business.ranklist.PartyContributionListViewModel";
    }
  }
}
