package app.hilt.deps;

import c7.a_2;

/**
 * Activity-level component for the recommend activity's generated injector.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.applive.business.recommendanchor.CallCardRecommendActivity_GeneratedInjector"
)
public class CallCardRecommendActivityInjector {}
