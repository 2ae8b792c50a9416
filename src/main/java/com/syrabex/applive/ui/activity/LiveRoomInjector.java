/*
 * Hilt entry point in the activity component through which LiveRoomActivity gets its injected
 * members when injectLiveRoomActivity is called.
 */
package com.syrabex.applive.ui.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LiveRoomActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LiveRoomInjector {
    void injectLiveRoomActivity(LiveRoomActivity activity);
}
