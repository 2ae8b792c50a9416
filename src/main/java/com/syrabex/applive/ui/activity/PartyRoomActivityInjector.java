/*
 * Hilt entry point in the activity component whose single method injects a PartyRoomActivity.
 * BaseHiltRxActivity casts its generated component to this interface to call that method.
 */
package com.syrabex.applive.ui.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = PartyRoomActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PartyRoomActivityInjector {
   void injectPartyRoomActivity(PartyRoomActivity partyRoomActivity);
}
