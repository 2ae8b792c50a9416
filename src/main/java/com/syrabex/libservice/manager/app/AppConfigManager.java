package com.syrabex.libservice.manager.app;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.entity.ConfigBean;

/**
 * The app configuration the screens read (HawkConfigManager holds it), whether the party tab is
 * on screen, and whether the login screen is shown for the second time since installation.
 */
public class AppConfigManager {

    private static final String KEY_OPEN_STATE = "tagAppSecondOpenState";
    private static final int OPEN_FIRST = 1;
    private static final int OPEN_SECOND_LOGGED = 2;

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private volatile boolean partyVisible;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static AppConfigManager get() {
        return INSTANCE;
    }

    private AppConfigManager() {
    }

    public ConfigBean getConfig() {
        return HawkConfigManager.getInstance().getConfig();
    }

    public void setPartyVisible(boolean partyVisible) {
        this.partyVisible = partyVisible;
    }

    /**
     * False the first time it is asked (which it records), true afterwards until
     * clearSecondOpen.
     */
    public boolean isSecondOpen() {
        int state = KVUtil.get(KEY_OPEN_STATE, 0);
        if (state == 0) {
            KVUtil.put(KEY_OPEN_STATE, OPEN_FIRST);
            return false;
        }
        return state == OPEN_FIRST;
    }

    public void clearSecondOpen() {
        KVUtil.put(KEY_OPEN_STATE, OPEN_SECOND_LOGGED);
    }
}
