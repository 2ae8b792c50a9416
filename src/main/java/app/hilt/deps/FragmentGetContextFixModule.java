package app.hilt.deps;

import c7.a_2;

/**
 * Adds the fragment context module to the singleton component.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"
)
public class FragmentGetContextFixModule {}
