package com.syrabex.libservice.manager.app;

import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.server.api.InfoApiRepo;

/**
 * Counts app events: named events go to the analytics (EventTracker), numbered ones to the
 * server's tracking endpoint.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager get() {
        return INSTANCE;
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    private StatisticsManager() {
    }

    public void logEvent(String event) {
        EventTracker.getInstance().logEvent(event);
    }

    /**
     * Sends the event in the background; its result is not waited for.
     */
    public void reportEvent(int eventId) {
        RxUtil.runNotObservable(InfoApiRepo.get().trackingEvent(eventId));
    }
}
