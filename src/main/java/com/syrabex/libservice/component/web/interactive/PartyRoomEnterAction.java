/*
 * Enters the party room by calling chargeForCall with the task's roomId and chargeType, and gives
 * a PartyGiftDialogAction as the final callback so that, if it is invoked, a positive giftId leads
 * to the gift dialog.
 */
package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.router.RouterNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class PartyRoomEnterAction implements Function0<Unit> {

    final PartyRoomEnterTask enterTask;

    PartyRoomEnterAction(PartyRoomEnterTask enterTask) {
        this.enterTask = enterTask;
    }

    @Override
    public Unit invoke() {
        RouterNavigator.getCallRouteService().chargeForCall(
                enterTask.roomId,
                enterTask.chargeType,
                new PartyGiftDialogAction(this)
        );
        return null;
    }
}
