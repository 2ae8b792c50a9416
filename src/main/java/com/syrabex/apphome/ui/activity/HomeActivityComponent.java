/*
 * Hilt entry point installed in the activity component. BaseHiltActivity.injectOnce casts the
 * component to this type and calls injectHomeActivity.
 */
package com.syrabex.apphome.ui.activity;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = HomeActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeActivityComponent {
    void injectHomeActivity(HomeActivity homeActivity);
}
