package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the call card activity's injector.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.appuser.ui.activity.CallCardActivity_GeneratedInjector"
)
public class CallCardActivityInjector {}
