package app.hilt.deps;

import c7.a_2;

/**
 * View model component for the contribution list binds module.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.applive.business.ranklist.PartyContributionListViewModel_HiltModules.BindsModule"
)
public class PartyContributionListViewModelBindsModule {}
