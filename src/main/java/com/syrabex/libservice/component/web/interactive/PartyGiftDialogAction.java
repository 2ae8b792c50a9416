/*
 * Follow-up passed to chargeForCall: schedules PartyGiftDialogRunnable 300 ms later on the
 * bridge's main handler when the task's giftId is positive, so the -1 from the two-argument entry
 * skips it.
 */
package com.syrabex.libservice.component.web.interactive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class PartyGiftDialogAction implements Function0<Unit> {

    final PartyRoomEnterAction enterAction;

    PartyGiftDialogAction(PartyRoomEnterAction enterAction) {
        this.enterAction = enterAction;
    }

    @Override
    public Unit invoke() {
        if (enterAction.enterTask.giftId > 0) {
            enterAction.enterTask.jsBridgeProxy.mainHandler.postDelayed(new PartyGiftDialogRunnable(this),
                    300);
        }
        return null;
    }
}
