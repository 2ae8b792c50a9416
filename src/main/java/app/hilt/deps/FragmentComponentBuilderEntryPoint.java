package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the fragment component builder entry point.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentComponentBuilderEntryPoint {}
