/*
 * Declares the injection entry point for TreasureChestPickRecordActivity, installed in the
 * activity component so that component can set the activity's fields.
 */
package com.syrabex.applive.business.treasurechest.record;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TreasureChestPickRecordActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TreasureChestPickRecordActivity_GeneratedInjector {
    void inject(TreasureChestPickRecordActivity activity);
}
