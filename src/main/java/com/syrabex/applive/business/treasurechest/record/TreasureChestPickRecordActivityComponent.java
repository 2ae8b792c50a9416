package com.syrabex.applive.business.treasurechest.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TreasureChestPickRecordActivity.class
)
@InstallIn(ActivityComponent.class)
public interface TreasureChestPickRecordActivityComponent {
  /**
   * Called by the activity component to fill the activity's injected fields.
   */
  void injectTreasureChestPickRecordActivity(TreasureChestPickRecordActivity treasureChestPickRecordActivity);
}
