package com.syrabex.applive.ui.activity;

import dagger.hilt.e_2;

import i6.a_2;

@e_2(a_2.class)
@q6.a_2(topLevelClass = LiveRoomActivity.class)
@s6.e_2
public interface LiveRoomInjector {
    /**
     * Members-injection entry point for LiveRoomActivity.
     */
    void inject(LiveRoomActivity activity);
}
