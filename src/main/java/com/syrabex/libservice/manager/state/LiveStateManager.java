package com.syrabex.libservice.manager.state;

/**
 * Whether the user is live now (the live state StateManager holds).
 */
public class LiveStateManager {

    private static final LiveStateManager INSTANCE = new LiveStateManager();

    public static LiveStateManager getInstance() {
        return INSTANCE;
    }

    private LiveStateManager() {
    }

    public boolean isActive() {
        return StateManager.getInstance().isLive();
    }
}
