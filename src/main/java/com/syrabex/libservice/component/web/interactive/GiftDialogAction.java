/*
 * Schedules the gift dialog for a live-room entry, 300 ms later on the bridge's main-thread
 * handler, and only when the requested gift id is positive.
 */
package com.syrabex.libservice.component.web.interactive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class GiftDialogAction implements Function0<Unit> {

    final LiveRoomEnterAction enterAction;

    GiftDialogAction(LiveRoomEnterAction enterAction) {
        this.enterAction = enterAction;
    }

    @Override
    public Unit invoke() {
        if (enterAction.enterTask.giftId > 0) {
            enterAction.enterTask.jsBridgeProxy.mainHandler.postDelayed(new GiftDialogRunnable(this),
                    300);
        }
        return null;
    }
}
