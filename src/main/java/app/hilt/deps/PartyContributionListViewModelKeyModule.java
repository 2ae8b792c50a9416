package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the contribution list key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.applive.business.ranklist.PartyContributionListViewModel_HiltModules.KeyModule"
)
public class PartyContributionListViewModelKeyModule {}
