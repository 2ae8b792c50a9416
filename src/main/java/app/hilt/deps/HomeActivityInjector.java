package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the home screen's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.apphome.ui.activity.HomeActivity_GeneratedInjector"
)
public class HomeActivityInjector {}
