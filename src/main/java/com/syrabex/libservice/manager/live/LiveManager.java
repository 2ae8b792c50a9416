package com.syrabex.libservice.manager.live;

import com.syrabex.libservice.server.entity.LiveCache;

/**
 * The live the user has left running (its cache), or null when there is none.
 */
public class LiveManager {

    private static final LiveManager INSTANCE = new LiveManager();

    private LiveCache liveCache;

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    private LiveManager() {
    }

    public LiveCache getLiveCache() {
        return liveCache;
    }
}
