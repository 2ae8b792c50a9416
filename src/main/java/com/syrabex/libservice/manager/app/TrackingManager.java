/*
 * Singleton that forwards a numeric tracking event id to the server through
 * InfoApiRepo.trackingEvent and hands the resulting call to RxUtil.runNotObservable; nothing is
 * returned to the caller.
 */
package com.syrabex.libservice.manager.app;

import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.server.api.InfoApiRepo;

public class TrackingManager {
    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return TrackingManagerHolder.INSTANCE;
    }

    private static class TrackingManagerHolder {
        private static final TrackingManager INSTANCE = new TrackingManager();
    }
	
	public void trackEvent(int eventId) {
        RxUtil.runNotObservable(InfoApiRepo.get().trackingEvent(eventId));
    }
}
