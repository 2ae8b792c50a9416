package com.syrabex.applive.business.ranklist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.annotation.h_2;
import di.annotation.i_2;

@q6.a_2(
    topLevelClass = PartyContributionListViewModel.class
)
public final class PartyContributionListViewModelModule {
  private PartyContributionListViewModelModule() {
  }

  @h_2
  @InstallIn(i6.f_2.class)
  public abstract static class PartyContributionListViewModelBinding {
    private PartyContributionListViewModelBinding() {
    }

    /**
     * Binds the view model into the Hilt view model map under its class name.
     */
    @f7.d
    @f7.h_2("com.syrabex.applive.business.ranklist.PartyContributionListViewModel")
    @g6.a_2
    @HiltViewModelMap
    public abstract ViewModel bindPartyContributionListViewModel(
        PartyContributionListViewModel viewModel);
  }

  @h_2
  @InstallIn(i6.b.class)
  public static final class PartyContributionListViewModelKey {
    private PartyContributionListViewModelKey() {
    }

    @f7.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String com_syrabex_applive_business_ranklist_PartyContributionListViewModel(
        ) {
      // Must equal the fully qualified class name, or the view model cannot be looked up.
      return "com.syrabex.applive.business.ranklist.PartyContributionListViewModel";
    }
  }
}
