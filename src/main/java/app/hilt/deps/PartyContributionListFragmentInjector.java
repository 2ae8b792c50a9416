package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the contribution list fragment's injector.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.applive.business.ranklist.PartyContributionListFragment_GeneratedInjector"
)
public class PartyContributionListFragmentInjector {}
