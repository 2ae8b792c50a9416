package app.hilt.deps;

import c7.a_2;

/**
 * Fragment-level component for the view-with-fragment builder entry point.
 */
@a_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"
)
public class ViewWithFragmentComponentBuilderEntryPoint {}
